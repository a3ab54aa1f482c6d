/*
 * Robolectric tests that drive MainActivity, Home, AboutApp and MoreAds against the player and ad
 * stubs. They check navigation intents, playlist rows, playback progress, error toasts, the player
 * lifecycle and ads. setUp builds a fresh MainActivity for each test, and every media source it
 * opens reports ten seconds of audio. Helpers read the started intents in order and lay out rows
 * before reading them.
 */
package com.veltelin.maharganat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.a.a.i.a_2;

import com.example.jean.jcplayer.view.JcPlayerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private RecyclerView list;
	private JcPlayerView player;

	@Before
	public void setUp() {
		// MediaInfo(10000, 0) gives every data source a duration of 10000 ms and no preparation
		// delay, so prepare returns at once.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		list = activity.findViewById(R.id.recyclerView);
		player = activity.findViewById(R.id.jcplayer);
	}

	/**
	 * Each call takes the next started intent off the queue, so calls must follow the order in
	 * which the activity started them. A null expected class skips the component check for
	 * implicit intents such as view or chooser intents.
	 */
	private static Intent started(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (expected != null) {
			assertEquals(expected.getName(), intent.getComponent().getClassName());
		}
		return intent;
	}

	private View row(int position) {
		// Scrolling and then idling the main looper lets the RecyclerView lay the row out. Without
		// this, findViewHolderForAdapterPosition can give null for a row that is off screen.
		list.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	private String title(int position) {
		return ((TextView) row(position).findViewById(R.id.audioTitle)).getText().toString();
	}

	private int progress(int position) {
		return ((ProgressBar) row(position).findViewById(R.id.progressBar)).getProgress();
	}

	private void play(Duration duration) {
		// Advancing the main looper's clock runs the player's one-second ticks that are due in
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	@Test
	public void homeButtonOpensPlaylist() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.openPlaylist).performClick();
		started(home, MainActivity.class);
	}

	@Test
	public void backAndUpStartHome() {
		activity.onBackPressed();
		started(activity, Home.class);
		// Up arrives as the android.R.id.home item, which must be handled and start Home, just as
		// Back does.
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		started(activity, Home.class);
	}

	@Test
	public void menuItemsStartWhatTheySay() {
		shadowOf(activity).clickMenuItem(R.id.rateMe);
		assertEquals("market://details?id=com.veltelin.maharganat",
				started(activity, null).getDataString());
		shadowOf(activity).clickMenuItem(R.id.about);
		started(activity, AboutApp.class);
		shadowOf(activity).clickMenuItem(R.id.moreAds);
		started(activity, MoreAds.class);
		shadowOf(activity).clickMenuItem(R.id.privacyPolicy);
		assertEquals("http://www.studio.example/privacy-policy", started(activity, null).getDataString());
		shadowOf(activity).clickMenuItem(R.id.mShare);
		Intent chooser = started(activity, null);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.text_share_button), share.getStringExtra(Intent.EXTRA_TEXT));
		// After this, a start that no activity can resolve fails. The last click checks that
		// rateMe still reports itself as handled when the market link has no handler.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.rateMe));
	}

	@Test
	public void aboutAndMoreAdsShowTheirContent() {
		AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		// The about layout's root must be a TextView that holds about_text.
		assertEquals(about.getString(R.string.about_text),
				((TextView) content.getChildAt(0)).getText().toString());
		MoreAds moreAds = Robolectric.buildActivity(MoreAds.class).setup().get();
		assertEquals("Ad", ((TextView) moreAds.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void listShowsEverySongOfOnCreate() {
		assertEquals(37, list.getAdapter().getItemCount());
		// Indices 0, 14 and 36 check the first, a middle and the last of the 37 entries, in that
		// order.
		assertEquals("انا جدع ايوه انا جدع", title(0));
		assertEquals("مهرجان  كش ملك فيلو زيزو النوبى", title(14));
		assertEquals("هاتليى فودكا وجيفاز", title(36));
	}

	@Test
	public void tappedSongPlaysAndOnlyItsRowProgresses() {
		row(1).performClick();
		assertEquals("انسى عشان انت اتنسيت", player.getText().toString());
		play(Duration.ofSeconds(2));
		// With a 10 s duration, 2 s of play puts row 1 above 0, and 3 s more raises it further.
		// Row 0 must stay at 0, because progress is stored per audio.
		int early = progress(1);
		play(Duration.ofSeconds(3));
		assertTrue(early > 0 && progress(1) > early);
		assertEquals(0, progress(0));
	}

	@Test
	public void missingAssetEndsInToast() {
		// The asset is not packaged, so opening it fails. The error must reach a toast that names
		// the asset.
		player.a(a_2.a("x", "missing.mp3"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.mp3"));
	}

	@Test
	public void leavingPausesAndDestroyReleases() {
		row(0).performClick();
		// The MediaPlayer is read from the view's private field so that its shadow state can be
		// checked after pause and after destroy.
		MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "player");
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mediaPlayer).getState());
		controller.stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
	}

	@Test
	public void bannerAndOneInterstitialShow() {
		// Idling runs the interstitial load posted to the main looper, so its dialog is showing
		// before the tap. The tap plays a song, and after it only one dialog may have been shown.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		row(2).performClick();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
