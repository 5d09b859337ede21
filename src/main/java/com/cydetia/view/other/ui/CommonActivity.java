/*
 * Hosts a single fragment picked by the "code" extra through FragmentIndex, hands it the
 * "presetMenu" and "from" extras, and forwards key events and activity results to it. For one
 * company key, one menu ID and three fragment codes, finish brings MainActivity to the front
 * instead of closing, and onResume refreshes the theme and re-finds the fragment by its tag.
 * switchFragment hides the current fragment and shows or adds another one, tagged by menu ID, and
 * rewrites the intent extras so those checks follow the new menu.
 */
package com.cydetia.view.other.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cydetia.android.base.util.StringUtil;
import com.cydetia.mobile.android.tools.ToastUtil;
import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.app.ui.ThemeFragment;
import com.cydetia.view.im.util.NormalUtils;
import com.cydetia.view.main.base.BaseFragment;
import com.cydetia.view.main.base.BaseTopActivity;
import com.cydetia.view.main.ui.AttachDelegate;
import com.cydetia.view.main.ui.MainActivity;
import com.cydetia.view.main.util.FragmentIndex;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.rmlt.R;

public class CommonActivity extends BaseTopActivity implements AttachDelegate {

	/**
	 * The fragment that receives key events and activity results; processLogic, onResume and
	 * switchFragment replace it.
	 */
	private BaseFragment currentFragment;

	private FrameLayout cRootView;
	/**
	 * Null when the "code" extra is absent, which sends processLogic to the fallback title.
	 * myFinish empties it so finish takes the normal path.
	 */
	private String fragmentCode;
	/**
	 * Set true only in the matching branch of onResume and never reset here.
	 */
	public boolean isInstance=false;

	@Override
	protected void loadLayout() {
		setContentView(R.layout.activity_common);
		fragmentCode = getIntent().getStringExtra("code");
		setSwipeBackEnable(false);
	}

	@Override
	protected void findView() {
		cRootView = findViewById(R.id.cRootView);
		topbarView.setLeftImage(R.drawable.button_back);
	}

	@Override
	protected void setListener() {
		topbarView.setLeftClickListener(this);
	}

	@Override
	protected void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.topbar_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void processLogic() {
		if (fragmentCode != null) {
			// An unknown code returns null, so a toast is shown and control falls through to the
			// fallback setup below.
			currentFragment = FragmentIndex.getFragment(fragmentCode);
			if (currentFragment == null) {
				ToastUtil.showMessage(mContext, getResources().getString(R.string.tips_type_error));
			} else {
				Intent intent = getIntent();
				PresetMenu presetMenu = (PresetMenu) intent.getSerializableExtra("presetMenu");
				if (presetMenu != null) {
					if (presetMenu.getmName() != null)
						setTitle(presetMenu.getmName());
				}
				Bundle bundle = new Bundle();
				// The menu is stored even when null, so the fragment always finds the key.
				bundle.putSerializable("presetMenu", presetMenu);
				String from=intent.getStringExtra("from");
				bundle.putString("from", from);
				currentFragment.setArguments(bundle);
				currentFragment.setAttachDelegate(this);

				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				// Adding with the menu ID as tag lets onResume and switchFragment find this
				// fragment again by findFragmentByTag; without a menu it is replaced untagged.
				if(presetMenu!=null)
					ft.add(R.id.contentFL, currentFragment, presetMenu.getmID());
				else
					ft.replace(R.id.contentFL, currentFragment);
				ft.commit();
				return;
			}
		}
		// Reached only when the code is missing or unknown.
		setLeftImage(R.drawable.button_back);
		setTitle(mContext.getResources().getString(R.string.alert_title_propmpt));
		setLeftClickListener(this);

	}

	@Override
	public void setAttachRightVisiable(int visiablity) {
	}

	@Override
	public void setAttachRightEnable(boolean isEnable) {
	}

	@Override
	public String getPageID() {
		return "commonactivity";
	}

	public void setupBg() {
		NormalUtils.setPortalBg(cRootView);
	}

	public void setupNormalBg() {
		cRootView.setBackgroundColor(mContext.getResources().getColor(R.color.tab_bg));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The fragment sees the key first; the default handling runs only when there is no
		// fragment or it returns false.
		if ((currentFragment == null) || !currentFragment.onKeyDown(keyCode, event)) {
			return super.onKeyDown(keyCode, event);
		} else {
			return true;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (currentFragment != null) {
			currentFragment.onActivityResult(requestCode, resultCode, data);
		}
	}
	@Override
	public void finish() {
		PresetMenu presetMenu = (PresetMenu) getIntent().getSerializableExtra("presetMenu");
		// All five conditions must hold. The three codes match ignoring case, so "ShareInfo"
		// counts. When they hold, MainActivity is reordered to the front and this activity stays
		// in the task.
		if (StringUtil.isNotEmpty(DJCacheUtil.readToken())&&mContext.getResources().getString(R.string.company_key).equals("6816471952741844684")&&presetMenu!=null&&"3509964571156562666".equals(presetMenu.getmID())&&("shareInfo".equalsIgnoreCase(fragmentCode)||"sm.menu.richtext".equalsIgnoreCase(fragmentCode)||"header.bottomMenu.hotFeed".equalsIgnoreCase(fragmentCode))) {
			Intent intent=new Intent(this,MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);  
			startActivity(intent);
		}else{
			super.finish();
		}
	}
	/**
	 * With fragmentCode empty none of the three codes match, so finish always reaches
	 * super.finish.
	 */
	public void myFinish() {
		fragmentCode="";
		finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (StringUtil.isNotEmpty(DJCacheUtil.readToken())&&mContext.getResources().getString(R.string.company_key).equals("6816471952741844684")) {
			PresetMenu	presetMenu = (PresetMenu) getIntent().getSerializableExtra("presetMenu");
			if(presetMenu!=null&&"3509964571156562666".equals(presetMenu.getmID())&&("shareInfo".equalsIgnoreCase(fragmentCode)||"sm.menu.richtext".equalsIgnoreCase(fragmentCode)||"header.bottomMenu.hotFeed".equalsIgnoreCase(fragmentCode))){
				isInstance=true;
				refreshTheme();
				// The fragment tagged with the menu ID becomes currentFragment, so key events and
				// results reach the fragment now on screen.
				Fragment fragment=getSupportFragmentManager().findFragmentByTag(presetMenu.getmID());
				if(fragment!=null){
					currentFragment=(BaseFragment) fragment;
				}
				// instanceof is false for null, so a missing fragment skips startMessageTask.
				if(fragment instanceof ThemeFragment){
					((ThemeFragment) fragment).startMessageTask();
				}
			}
		}
	}
	public void switchFragment(PresetMenu presetMenu, String from){
		// Nothing happens for a null menu or an empty "from".
		if(presetMenu==null||StringUtil.isEmpty(from)){
			return;
		}
		PresetMenu	origiPreMenu=(PresetMenu) getIntent().getSerializableExtra("presetMenu");
		// Acts only when the intent already has a menu and its ID differs; showing the same menu
		// again does nothing.
		if(origiPreMenu!=null&&!origiPreMenu.getmID().equals(presetMenu.getmID())){
			// Rewrites the intent extras so finish and onResume test against the newly shown menu;
			// a menu with no fragment puts the old ones back.
			Intent origIntent = new Intent(getIntent());
			String origCode = fragmentCode;
			CharSequence origTitle = getTitle();
			getIntent().putExtra("presetMenu", presetMenu);
			getIntent().putExtra("code", presetMenu.getCode());
			getIntent().putExtra("from", from);
			fragmentCode=presetMenu.getCode();
			if (presetMenu.getmName() != null)
				setTitle(presetMenu.getmName());
			// Finds a fragment already added under this menu ID, by processLogic or an earlier
			// switch.
			Fragment fragment=getSupportFragmentManager().findFragmentByTag(presetMenu.getmID());
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			// Hidden, not removed, so its state stays and a later switch back only shows it again.
			if(currentFragment!=null)
				ft.hide(currentFragment);
			if(fragment==null){
				BaseFragment newFragment = FragmentIndex.getFragment(fragmentCode);
				if(newFragment==null){
					ToastUtil.showMessage(mContext, getResources().getString(R.string.tips_type_error));
					// The transaction holding the hide is never committed on this path, so the
					// current fragment stays visible.
					setIntent(origIntent);
					fragmentCode = origCode;
					setTitle(origTitle);
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putSerializable("presetMenu", presetMenu);
				bundle.putString("from", from);
				newFragment.setArguments(bundle);
				newFragment.setAttachDelegate(this);
				
				ft.add(R.id.contentFL, newFragment, presetMenu.getmID());
				// Commits even after the state is saved, so this change can be lost if the
				// activity is restored.
				ft.commitAllowingStateLoss();
				currentFragment = newFragment;
			}else{
				ft.show(fragment);
				ft.commitAllowingStateLoss();
				// The cast assumes each fragment tagged by menu ID is a BaseFragment.
				currentFragment = (BaseFragment) fragment;
			}
			
		}
		
	}
}
