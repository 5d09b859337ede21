/*
 * Static toast helpers on top of ToastUtil. The error and hint toasts pass a fixed icon to the
 * inherited showImageToast. showCrouton inflates its own layout and shows it at the top, lowered
 * by noticeYOffSet.
 */
package com.cydetia.view.other.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.mobile.android.tools.ToastUtil;
import com.cydetia.view.rmlt.R;

/**
 * 弹出框界面中用到的归纳出来的Toast
 */

public class DJToastUtil extends ToastUtil {
	/**
	 * Shared by all callers; each showCrouton stores here whatever getImageToast returns.
	 */
	private static Toast imageToast = null;
	/**
	 * Public and mutable; read on each showCrouton call, so a change affects later croutons only.
	 */
	public static int noticeYOffSet = 0; // 消息偏移量

	public static void showErrorToast(final Context ctx, final String msg) {
		// A null message shows nothing.
		if (msg != null) {
			DJToastUtil.showImageToast(ctx, msg, R.drawable.prompt_error, Toast.LENGTH_SHORT);
		}
	}

	public static void showHintToast(final Context ctx, final String msg) {
		if (msg != null) {
			DJToastUtil.showImageToast(ctx, msg, R.drawable.voice_to_short, Toast.LENGTH_SHORT);
		}
	}

    public static void showCrouton(Context ctx,String croutonText){
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View toastView = inflater.inflate(R.layout.view_crouton, null);
        // The crouton layout must hold a TextView with the id android.R.id.message, or setText
        // below fails.
        TextView toastMessage = toastView.findViewById(android.R.id.message);
        toastMessage.setText(croutonText);
        imageToast = getImageToast(ctx);

        imageToast.setGravity(Gravity.TOP, 0, DJToastUtil.noticeYOffSet);
        imageToast.setDuration(Toast.LENGTH_SHORT);
        imageToast.setView(toastView);
        imageToast.show();
    }


}
