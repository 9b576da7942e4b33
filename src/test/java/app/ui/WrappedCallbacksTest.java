/*
 * Robolectric tests for the many roles WrappedCallbacks takes on, each chosen by its constructor
 * arguments. The roles covered are content-info builder, input-content holder, profile-install
 * result, view-model factory, cancellation listener, side-sheet offset, header list, emoji
 * loading, lock waiting and fragment transactions. Each test builds the wrapper for one role and
 * checks results on platform or library objects. Two tests use other threads and wait on
 * CountDownLatch with ten-second timeouts so that a hang fails instead of blocking.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import inputcontent.PlatformInputContent;
import viewcompat.ContentInfoAccess;
import viewmodel.Initializer;

@RunWith(RobolectricTestRunner.class)
public class WrappedCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentInfoBuildsAndReadsBack() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Uri link = Uri.parse("https://example.org/a");
        Bundle extras = new Bundle();
        // The source and clip are fixed at construction; the flags, link and extras are set
        // afterwards and must all appear in the built info.
        WrappedCallbacks builder = new WrappedCallbacks(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(link);
        builder.setExtras(extras);
        ContentInfoAccess info = builder.build().info;
        // The clip and extras are compared by identity, so the builder must pass the same objects
        // through.
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(link, info.getContentInfo().getLinkUri());
        assertSame(extras, info.getContentInfo().getExtras());
        // toString must wrap the platform ContentInfo's own text as ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + info.getContentInfo() + "}", info.toString());
        // A null ContentInfo must be rejected at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new WrappedCallbacks((ContentInfo) null));
    }

    @Test
    public void inputContentCarriesItsValues() {
        Uri content = Uri.parse("content://app.ui/image");
        Uri link = Uri.parse("https://example.org/image");
        ClipDescription description = new ClipDescription("image", new String[] {"image/png"});
        // Here target is a PlatformInputContent. All three values must come back unchanged, with
        // the description compared by identity.
        InputContentInfo info = ((PlatformInputContent) new WrappedCallbacks(content, description, link).target).info;
        assertEquals(content, info.getContentUri());
        assertSame(description, info.getDescription());
        assertEquals(link, info.getLinkUri());
    }

    @Test
    public void profileInstallReportsMissingProfile() {
        // The profile receiver is registered for a custom action so the ordered broadcast below
        // reaches it before the final receiver records the result code.
        context.registerReceiver(new ProfileInstallReceiver(), new IntentFilter("app.ui.INSTALL"), Context.RECEIVER_NOT_EXPORTED);
        int[] result = {-1};
        BroadcastReceiver last = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result[0] = getResultCode();
            }
        };
        context.sendOrderedBroadcast(new Intent("app.ui.INSTALL"), null, last, null, 0, null, null);
        // Idling the main looper delivers the broadcast to both receivers.
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects result code 6 and, as the first ProfileInstaller log, an error carrying
        // that message and an IOException.
        assertEquals(6, result[0]);
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals(Log.ERROR, error.type);
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", error.msg);
        assertTrue(error.throwable instanceof IOException);
        // A wrapper built with 0 and null must still log the compressed-diagnostic message as the
        // second ProfileInstaller entry.
        new WrappedCallbacks(0, null).onDiagnosticCompressed();
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").get(1).msg);
    }

    @Test
    public void viewModelFactoryNeedsAnInitializer() {
        ViewModel made = new ViewModel() {};
        // One initializer is registered for the anonymous class, and create must return exactly
        // its instance.
        WrappedCallbacks factory = new WrappedCallbacks(new Initializer[] {new Initializer(made.getClass(), e -> made)});
        assertSame(made, factory.create(made.getClass(), null));
        // A class with no initializer must fail with a message that names it.
        Exception missing = assertThrows(IllegalArgumentException.class, () -> factory.create(String.class, null));
        assertTrue(missing.getMessage().contains("java.lang.String"));
        // The one-argument create overload must throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(made.getClass()));
        assertThrows(NullPointerException.class, () -> new WrappedCallbacks((Initializer[]) null));
    }

    @Test
    public void cancelEndsAnimatorOrDropsPendingWork() {
        // The ten-second duration keeps the animator running until cancel is called.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        animator.start();
        CancellationSignal signal = new CancellationSignal();
        signal.setOnCancelListener(new WrappedCallbacks(14, animator));
        // Cancel must stop the animator with its fraction at 1, its end value.
        signal.cancel();
        assertFalse(animator.isRunning());
        assertEquals(1f, animator.getAnimatedFraction(), 0f);

        FragmentManager manager = new FragmentManager();
        boolean[] ran = {false};
        // Work pending on the manager must be discarded rather than run when cancel is called.
        manager.pending.add((Runnable) () -> ran[0] = true);
        CancellationSignal other = new CancellationSignal();
        other.setOnCancelListener(new WrappedCallbacks(0, manager));
        other.cancel();
        assertTrue(manager.pending.isEmpty());
        assertFalse(ran[0]);
    }

    @Test
    public void sideSheetOffsetIsNeverNegative() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.parentWidth = 100;
        behavior.childWidth = 30;
        behavior.innerMargin = 20;
        WrappedCallbacks callbacks = new WrappedCallbacks(0, behavior);
        // 100 minus 30 minus 20 gives 50. With a child width of 80 the same sum is -10, which must
        // be clamped to 0.
        assertEquals(50, callbacks.getContentOffset());
        behavior.childWidth = 80;
        assertEquals(0, callbacks.getContentOffset());
    }

    @Test
    public void headerListRemovesByNameIgnoringCase() {
        WrappedCallbacks headers = new WrappedCallbacks(24);
        // Value whitespace must be trimmed by the time the list is built. Removal matches names
        // without regard to case, so both X-Tag entries are removed.
        headers.addEntry("Accept", "  text/html ");
        headers.addEntry("X-Tag", "1");
        headers.addEntry("x-tag", "2");
        headers.addEntry("Host", "example.org");
        headers.removeEntry("X-TAG");
        assertArrayEquals(new String[] {"Accept", "text/html", "Host", "example.org"}, headers.toHeaderList().namesAndValues);
        // A null value must be rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> headers.addEntry("Name", null));
    }

    @Test
    public void emojiLoadRunsOnNamedThread() throws InterruptedException {
        String[] thread = {null};
        CountDownLatch loaded = new CountDownLatch(1);
        // load must run the callback on a thread named EmojiCompatInitializer, and the latch waits
        // up to ten seconds for that run.
        new WrappedCallbacks(context).load(() -> {
            thread[0] = Thread.currentThread().getName();
            loaded.countDown();
        });
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        assertEquals("EmojiCompatInitializer", thread[0]);
    }

    @Test
    public void awaitLockWaitsForHolder() throws InterruptedException {
        WrappedCallbacks lock = new WrappedCallbacks(4);
        CountDownLatch done = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            lock.awaitLock();
            done.countDown();
        });
        // Holding target's monitor makes awaitLock block. The loop yields until the waiter is
        // BLOCKED or has died, then checks that the waiter has not finished.
        synchronized (lock.target) {
            waiter.start();
            while (waiter.isAlive() && waiter.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            assertEquals(1, done.getCount());
        }
        // Leaving the synchronized block releases the monitor so the waiter can finish.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void pendingTransactionsRunOnce() {
        FragmentHostCallback host = new FragmentHostCallback();
        int[] runs = {0};
        host.fragmentManager.pending.add((Runnable) () -> runs[0]++);
        WrappedCallbacks callbacks = new WrappedCallbacks(0, host);
        // Even when called twice, the pending runnable must run only once and the queue must end
        // empty.
        callbacks.executePendingTransactions();
        callbacks.executePendingTransactions();
        assertEquals(1, runs[0]);
        assertTrue(host.fragmentManager.pending.isEmpty());
    }
}
