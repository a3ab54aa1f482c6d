// Stands in for the obfuscated audio player library: a view that plays app assets with
// MediaPlayer and shows the title of the audio that plays.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import b.b.a.a.h.d.g;
import b.b.a.a.i.a_2;

import java.io.IOException;
import java.util.List;

/**
 * This stub is a plain TextView that shows the current title, unlike the library's JcPlayerView,
 * which is a layout with playback controls.
 */
public class JcPlayerView extends TextView {
	private List<a_2> playlist;
	private g listener;
	private MediaPlayer player;
	private a_2 current;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			listener.d(status());
			postDelayed(this, 1000);
		}
	};

	public JcPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(List<a_2> playlist, g listener) {
		this.playlist = playlist;
		this.listener = listener;
	}

	public List<a_2> getMyPlaylist() {
		return playlist;
	}

	public void a(a_2 audio) {
		k();
		current = audio;
		setText(audio.getTitle());
		player = new MediaPlayer();
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				removeCallbacks(tick);
				listener.h();
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				k();
				listener.a(new IOException("Player error " + what + "/" + extra));
				return true;
			}
		});
		try (AssetFileDescriptor fd = getContext().getAssets().openFd(audio.getAssetName())) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.prepare();
		} catch (IOException e) {
			k();
			listener.a(e);
			return;
		}
		player.start();
		listener.a(status());
		postDelayed(tick, 1000);
	}

	/** Pauses what plays. */
	public void j() {
		if (player != null && player.isPlaying()) {
			player.pause();
			removeCallbacks(tick);
			listener.b(status());
		}
	}

	/** Stops the ticks and releases the player. */
	public void k() {
		removeCallbacks(tick);
		if (player != null) {
			player.release();
			player = null;
		}
	}

	private b.b.a.a.h.a_2 status() {
		return new b.b.a.a.h.a_2(player.getCurrentPosition(), player.getDuration(), current);
	}
}
