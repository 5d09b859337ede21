/*
 * Shows short plain-text toasts, and image toasts built from a layout. Image toasts all go through
 * one toast that is made lazily and kept in a static field, so each image toast reuses it.
 */
package com.cydetia.mobile.android.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.rmlt.R;

public class ToastUtil {
	/**
	 * Null until the first getImageToast call, then shared by every image toast for the life of
	 * the process.
	 */
	private static Toast imageToast = null;

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The message beside the image, shown on the shared toast.
	 */
	public static void showImageToast(Context context, String message, int imageRes, int duration) {
		// With a null parent, the layout's own root layout attributes are not applied to this
		// view.
		View toastView = LayoutInflater.from(context).inflate(R.layout.view_image_toast, null);
		((ImageView) toastView.findViewById(R.id.toastImage)).setImageResource(imageRes);
		((TextView) toastView.findViewById(R.id.toastMessage)).setText(message);
		Toast toast = getImageToast(context);
		// Duration and view are set again on every call, because the shared toast keeps whatever
		// the previous call left on it.
		toast.setDuration(duration);
		toast.setView(toastView);
		toast.show();
	}

	/**
	 * The one shared toast, made once.
	 */
	public static Toast getImageToast(Context context) {
		if (imageToast == null) {
			imageToast = new Toast(context.getApplicationContext());
		}
		return imageToast;
	}
}
