/*
 * Each constructor records a kind and builds or stores the target that the matching methods work
 * on. Kind 5 wraps a platform content-info builder, and its build() returns a kind 6 wrapper
 * around the finished ContentInfo. Kind 24 keeps headers as a flat list of names and values, and
 * kind 12 keeps view-model initializers. Other roles forward menu, profile-install, emoji-loading
 * and cancellation events to their target. Methods cast target to the type of their own role, so
 * an instance only works with the methods of the kind it was built for; any other method throws
 * ClassCastException.
 */
package app.ui;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import accessibilitycompat.NodeInfo;
import accessibilitycompat.NodeProviderApi26;
import accessibilitycompat.NodeProviderBase;

import cancellation.CancelListener;

import checks.Checks;
import checks.Failures;

import content.ContentInfoBuilders;

import edittext.EditTextHelper;

import handlers.MainThreadCallback;

import headers.HeaderList;

import inputcontent.LegacyInputContent;
import inputcontent.PlatformInputContent;

import loading.LoaderCallback;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuActionCallback;
import menu.MenuCallback;
import menu.MenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.SubMenuModel;

import pooling.ResourcePool;

import profile.InstallCallback;

import scheduling.Scheduler;

import strings.StringUtil;

import textview.TextViewHelper;

import viewcompat.ContentInfoAccess;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;

import viewmodel.Extras;
import viewmodel.Initializer;

import widget.MenuClickListener;
import widget.MenuHoverListener;
import widget.MenuPresenter;
import widget.ProgressListener;
import widget.ToolbarMenuCallbacks;

/*
One object serving many callback roles; kind selects the role and target holds what that role works on.
*/
public class WrappedCallbacks implements
	ContentInfoBuilder,
	ContentInfoAccess,
	ViewModelProvider.Factory,
	androidx.emoji2.text.EmojiCompat.MetadataRepoLoader,
	CancelListener,
	InstallCallback,
	MenuHoverListener,
	MenuCallback,
	MenuActionCallback,
	ProgressListener
{
	public static WrappedCallbacks instance;
	/**
	 * Not final. The int-only constructor leaves it null for every kind other than 4, 7, 23 and
	 * 24.
	 */
	public Object target;
	public final int kind;
	public WrappedCallbacks(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	/**
	 * Kind 12 rejects a null array before storing it for create(Class, Extras).
	 */
	public WrappedCallbacks(Initializer[] initializers) {
		this.kind = 12;
		Checks.checkNotNull(initializers, "initializers");
		this.target = initializers;
	}
	public WrappedCallbacks(TextView v) {
		this.kind = 11;
		this.target = new TextViewHelper(v);
	}
	public WrappedCallbacks(EditText e) {
		this.kind = 10;
		this.target = new EditTextHelper(e);
	}
	/**
	 * Kind 13 keeps the application context, so the context passed in is not retained.
	 */
	public WrappedCallbacks(Context context) {
		this.kind = 13;
		this.target = context.getApplicationContext();
	}
	/**
	 * Kind 6. info.getClass() makes a null info fail here with NullPointerException instead of
	 * later.
	 */
	public WrappedCallbacks(ContentInfo info) {
		this.kind = 6;
		info.getClass();
		this.target = info;
	}
	public WrappedCallbacks(ClipData clip, int source) {
		this.kind = 5;
		this.target = ContentInfoBuilders.newBuilder(clip, source);
	}
	/**
	 * Kind 8 uses the platform-backed holder on API 25 and up. On older versions it uses a plain
	 * holder with the three values copied into fields.
	 */
	public WrappedCallbacks(Uri uri, ClipDescription descr, Uri linkUri) {
		this.kind = 8;
		if (Build.VERSION.SDK_INT >= 25) {
			this.target = new PlatformInputContent(uri, descr, linkUri);
		} else {
			LegacyInputContent holder = new LegacyInputContent();
			holder.contentUri = uri;
			holder.description = descr;
			holder.linkUri = linkUri;
			this.target = holder;
		}
	}
	public WrappedCallbacks(int kind) {
		this.kind = kind;
		switch (kind) {
		case 4:
			this.target = new Object();
			// The Handler is not stored. It is bound to the main looper with a callback that
			// refers back to this object.
			new Handler(Looper.getMainLooper(), new MainThreadCallback(this));
			break;
		case 7:
			if (Build.VERSION.SDK_INT >= 26) {
				this.target = new NodeProviderApi26(this);
			} else {
				this.target = new NodeProviderBase(this);
			}
			break;
		case 24:
			// Kind 24 stores names and values alternately, so the size stays even; 20 is only the
			// initial capacity.
			this.target = new ArrayList(20);
			break;
		case 23:
			Checks.checkNotNull(TimeUnit.MINUTES, "timeUnit");
			this.target = new ResourcePool(Scheduler.DEFAULT);
			break;
		}
	}
	public int getContentOffset() {
		// Example: parentWidth 400, childWidth 300 and innerMargin 16 give 84. With childWidth 400
		// the difference is -16, so 0 is returned.
		SideSheetBehavior b = (SideSheetBehavior) this.target;
		// Clamped at 0 so a negative difference never becomes a negative offset.
		return Math.max(0, b.parentWidth - b.childWidth - b.innerMargin);
	}
	@Override
	public void onResult(int resultCode, Object data) {
		String resultMessage = "";
		// Maps the install result code to its name for the log. Codes with no case, such as 9 or
		// 0, log an empty message.
		switch (resultCode) {
		case 11:
			resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
			break;
		case 10:
			resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			break;
		case 8:
			resultMessage = "RESULT_PARSE_EXCEPTION";
			break;
		case 7:
			resultMessage = "RESULT_IO_EXCEPTION";
			break;
		case 6:
			resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
			break;
		case 5:
			resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			break;
		case 4:
			resultMessage = "RESULT_NOT_WRITABLE";
			break;
		case 3:
			resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
			break;
		case 2:
			resultMessage = "RESULT_ALREADY_INSTALLED";
			break;
		case 1:
			resultMessage = "RESULT_INSTALL_SUCCESS";
			break;
		}
		// Codes 6, 7 and 8 are failures: they are logged as errors with data cast to Throwable.
		// Every other code is a debug log. In both cases the code is then recorded on the
		// receiver.
		if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
			Log.d("ProfileInstaller", resultMessage);
		} else {
			Log.e("ProfileInstaller", resultMessage, (Throwable) data);
		}
		((ProfileInstallReceiver) this.target).setResultCode(resultCode);
	}
	@Override
	public void onDiagnosticCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}
	@Override
	public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
		// Closing a submenu first closes its parent's root menu, passing false, before the
		// presenter's own callback, if any, is told.
		if (menu instanceof SubMenuModel) {
			((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
		}
		MenuCallback callback = ((MenuPresenter) this.target).callback;
		if (callback != null) {
			callback.onCloseMenu(menu, allMenusAreClosing);
		}
	}
	@Override
	public ViewModel create(Class modelClass) {
		throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
	}
	@Override
	public ViewModel create(Class modelClass, Extras extras) {
		ViewModel model = null;
		// The loop runs to the end without stopping at the first match; each match builds a new
		// model with its initializer, so a later duplicate replaces it.
		for (Initializer initializer : (Initializer[]) this.target) {
			if (initializer.modelClass.equals(modelClass)) {
				model = initializer.initializer.apply(extras);
			}
		}
		// model is still null if no initializer matched, and also if the matching initializer
		// returned null; both cases raise this error.
		if (model == null) {
			throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
		}
		return model;
	}
	public void removeEntry(String name) {
		ArrayList namesAndValues = (ArrayList) this.target;
		// Stepping by 2 visits only names, matched case-insensitively. Removing twice at i drops
		// the name and then the value that has shifted into its place. i -= 2 makes the next pass
		// check the same index again. Example: [a, 1, B, 2] with name "b" leaves [a, 1].
		for (int i = 0; i < namesAndValues.size(); i += 2) {
			if (name.equalsIgnoreCase((String) namesAndValues.get(i))) {
				namesAndValues.remove(i);
				namesAndValues.remove(i);
				i -= 2;
			}
		}
	}
	@Override
	public String toString() {
		// Only kind 6 shows the wrapped ContentInfo; other kinds use Object's default text.
		switch (this.kind) {
        case 6:
        	return "ContentInfoCompat{" + this.target + "}";
        }
		return super.toString();
	}
	@Override
	public ContentInfo getContentInfo() {
		return ((ContentInfo) this.target);
	}
	@Override
	public int getFlags() {
		return ((ContentInfo) this.target).getFlags();
	}
	@Override
	public int getSource() {
		return ((ContentInfo) this.target).getSource();
	}
	@Override public ContentInfoWrapper build() {
		// Builds the platform ContentInfo and wraps it in a new kind 6 instance, which the getters
		// here read.
		return new ContentInfoWrapper(new WrappedCallbacks(((ContentInfo.Builder) this.target).build()));
	}
	@Override public void setFlags(int flags) {
		ContentInfoBuilders.setFlags((ContentInfo.Builder) this.target, flags);
	}
	@Override public void setLinkUri(Uri linkUri) {
		ContentInfoBuilders.setLinkUri((ContentInfo.Builder) this.target, linkUri);
	}
	@Override public void setExtras(Bundle extras) {
		ContentInfoBuilders.setExtras((ContentInfo.Builder) this.target, extras);
	}
	@Override
	public void onItemChanged(MenuModel item) {
		ToolbarMenuCallbacks menuPresenter = ((ActionMenuView) this.target).u;
		// Does nothing when u is null.
		if (menuPresenter != null) {
			menuPresenter.onItemChanged(item);
		}
	}
	public void executePendingTransactions() {
		((androidx.fragment.app.FragmentHostCallback) target).fragmentManager.executePendingTransactions();
	}
	public boolean handleCommand(int command, int inputContextId, Bundle optional) {
		return false;
	}
	public NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
		return null;
	}
	public NodeInfo findAccessibilityNodeInfo(int focus) {
		return null;
	}
	@Override public ClipData getClip() {
		return ((ContentInfo) this.target).getClip();
	}
	public HeaderList toHeaderList() {
		ArrayList namesAndValues = (ArrayList) this.target;
		// Keeps the name, value pair order that addEntry and removeEntry maintain.
		return new HeaderList((String[]) namesAndValues.toArray(new String[0]));
	}
	@Override
	public void postMenuItemChanged(MenuModel parent, MenuItemModel item) {
		CascadingPopup presenter = (CascadingPopup) this.target;
		Handler handler = presenter.handler;
		// Every pending hover message is dropped before the new one is posted, whatever its token.
		handler.removeCallbacksAndMessages(null);
		ArrayList infos = presenter.menuInfos;
		// Finds parent's MenuInfo index. If parent is not in the list, i ends at the size and
		// nothing is posted.
		int i = 0;
		for (int count = infos.size(); i < count; ++i) {
			if (parent == ((MenuInfo) infos.get(i)).menu) {
				break;
			}
		}
		if (i < infos.size()) {
			int j = i + 1;
			// The info just after parent's is passed on, or null when parent's is last.
			MenuInfo nextInfo = j < infos.size() ? (MenuInfo) infos.get(j) : null;
			// Using parent as the token lets onMenuItemCleared cancel this post. It runs 200 ms
			// from now on the uptime clock.
			handler.postAtTime(new HoverRunnable(this, nextInfo, item, parent), parent, SystemClock.uptimeMillis() + 200L);
		}
	}
	@Override
	public void onStateChanged(int state) {
		
	}
	/**
	 * Cancels only messages posted with parent as the token, so other menus' pending posts
	 * survive.
	 */
	@Override
	public void onMenuItemCleared(MenuModel parent, MenuItem item) {
		((CascadingPopup) this.target).handler.removeCallbacksAndMessages(parent);
	}
	@Override public void onProgress(int progress) {}
	@Override public void onCancel() {
		switch (this.kind) {
		// Kind 14 ends the animator; every other kind treats target as a FragmentManager.
		case 14:
			((Animator) this.target).end();
			break;
		default:
			((FragmentManager) this.target).cancelPendingTransactions();
		}
	}
	public void addEntry(String name, String value) {
		Checks.checkNotNull(name, "name");
		Checks.checkNotNull(value, "value");
		ArrayList namesAndValues = (ArrayList) this.target;
		namesAndValues.add(name);
		// Only the value is trimmed; the name is stored as given, so names and values keep
		// alternating.
		namesAndValues.add(StringUtil.trim(value).toString());
	}
	@Override
	public boolean onSubMenuSelected(MenuModel subMenu) {
		MenuPresenter presenter = (MenuPresenter) this.target;
		// Selecting the presenter's own menu returns false. Otherwise getClass() null-checks the
		// submenu's item, and the choice goes to the callback, or false if there is none.
		if (subMenu == presenter.menu) {
			return false;
		}
		((SubMenuModel) subMenu).item.getClass();
		MenuCallback callback = presenter.callback;
		if (callback != null) return callback.onSubMenuSelected(subMenu);
		return false;
	}
	@Override
	public boolean onMenuItemInvoked(MenuModel menu, MenuItem item) {
		MenuClickListener callback = ((ActionMenuView) this.target).z;
		// Returns false when z is null.
		if (callback == null) return false;
		ToolbarMenuCallbacks callbacks = (ToolbarMenuCallbacks) callback;
		Iterator iterator = callbacks.owner.menuHost.providers.iterator();
		// Any registered provider makes this throw the failure built from the iterator; with no
		// providers the result is false.
		if (iterator.hasNext()) {
			throw Failures.unexpected(iterator);
		}
		return false;
	}
	@Override
	public void load(LoaderCallback callback) {
		final androidx.emoji2.text.NamedThreadFactory factory = new androidx.emoji2.text.NamedThreadFactory("EmojiCompatInitializer");
		// Allows at most one worker thread and keeps none alive: with core size 0 and core timeout
		// allowed, an idle thread ends after 15 seconds. Extra tasks wait in the unbounded deque.
		final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
		executor.allowCoreThreadTimeOut(true);
		// The load task receives the callback and the executor it runs on.
		executor.execute(new androidx.emoji2.text.FontLoad(this, callback, executor, 0));
	}
	public void awaitLock() {
		// Entering and leaving the target's monitor blocks until whichever thread holds it
		// releases it. A null target makes this throw NullPointerException.
		synchronized (this.target) {
			return;
		}
	}
}
