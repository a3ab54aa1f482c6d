/*
 * Binds a list of audios to RecyclerView rows, each showing a title and a progress bar. Progress
 * fractions are kept per audio in a map, so a row that is recycled and bound again still shows its
 * value. setProgress updates the map, then refreshes only that audio's row. A tap on a row goes to
 * the click listener with the row's current adapter position.
 */
package com.veltelin.maharganat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.a.a.i.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the playlist: each shows an audio's title and how far it has played.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.AudioViewHolder> {

	public interface ItemClickListener {
		void onItemClick(int position);
	}

	private final List<a_2> audios;
	/**
	 * Keyed by the audio object rather than by position, so the stored values follow the audios
	 * and not the rows.
	 */
	private final Map<a_2, Float> progress = new HashMap<>();
	private ItemClickListener itemClickListener;

	public PlaylistAdapter(List<a_2> audios) {
		this.audios = audios;
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	// shows the fraction (0 to 1) in that audio's row, refreshing just that row
	public void setProgress(a_2 audio, float progress) {
		this.progress.put(audio, progress);
		// indexOf uses the list's equals, so the audio passed in must be one found in the list.
		notifyItemChanged(audios.indexOf(audio));
	}

	@Override
	public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.audio_item, parent, false);
		return new AudioViewHolder(view);
	}

	@Override
	public void onBindViewHolder(AudioViewHolder holder, int position) {
		a_2 audio = audios.get(position);
		holder.title.setText(audio.getTitle());
		Float fraction = progress.get(audio);
		// The bar runs from 0 to 100, so a fraction of 0.37 shows as 37. An audio that was never
		// reported shows 0.
		holder.progressBar.setProgress(fraction == null ? 0 : (int) (fraction * 100));
	}

	@Override
	public int getItemCount() {
		return audios.size();
	}

	class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		final TextView title;
		final ProgressBar progressBar;

		AudioViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.audioTitle);
			progressBar = itemView.findViewById(R.id.progressBar);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The listener is not checked for null, so it must be set before any row can be
			// tapped.
			itemClickListener.onItemClick(getAdapterPosition());
		}
	}
}
