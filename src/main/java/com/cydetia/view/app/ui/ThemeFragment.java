package com.cydetia.view.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.main.base.BaseFragment;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.db.NotificationDao;
import com.cydetia.view.rmlt.R;

/**
 * Shows its preset menu's name and content, and the number of notifications stored for the
 * logged-in person and community, refreshed by the message task.
 */
public class ThemeFragment extends BaseFragment {
	/**
	 * 30 * 1000 ms: the count is refreshed every 30 seconds.
	 */
	private static final long MESSAGE_INTERVAL = 30 * 1000;

	/**
	 * Bound to the looper of the thread that builds the fragment; the task writes to views, so
	 * that must be the main thread.
	 */
	private final Handler handler = new Handler();
	private TextView messageView;

	private final Runnable messageTask = new Runnable() {
		@Override
		public void run() {
			// Reads the database at each tick; the DAO closes it after counting.
			int count = new NotificationDao(getActivity()).countNotification(DJCacheUtil.readPersonID(),
					DJCacheUtil.readCommunityID());
			messageView.setText(getResources().getString(R.string.theme_message_count, count));
			// Reschedules itself, so only removeCallbacks ends the chain.
			handler.postDelayed(this, MESSAGE_INTERVAL);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_theme, container, false);
		// Arguments must be set before the view is made; without presetMenu the texts keep the
		// layout's.
		PresetMenu presetMenu = (PresetMenu) getArguments().getSerializable("presetMenu");
		if (presetMenu != null) {
			((TextView) view.findViewById(R.id.themeName)).setText(presetMenu.getmName());
			((TextView) view.findViewById(R.id.themeContent)).setText(presetMenu.getContent());
		}
		messageView = view.findViewById(R.id.themeMessage);
		startMessageTask();
		return view;
	}

	/**
	 * Starts the task that refreshes the number of notifications; a second call restarts it.
	 */
	public void startMessageTask() {
		// Removing first leaves at most one pending run, so repeated calls never double the rate.
		handler.removeCallbacks(messageTask);
		handler.post(messageTask);
	}

	@Override
	public void onDestroyView() {
		// Stops the chain before the view goes, since the task writes to messageView.
		handler.removeCallbacks(messageTask);
		super.onDestroyView();
	}
}
