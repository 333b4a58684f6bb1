/*
 * Tests the My artworks list and the artwork detail screens against the app and test server that
 * MainAppTest provides. Each test seeds data first: jobs through created(), old history on the
 * server, or a Room row through insertLocal. It then launches the app, opens tab 2 and waits until
 * listed() shows what it expects. From there it taps, confirms dialogs and checks the requests the
 * server received. Before each test, listLoadsOnShow resets state that outlives a single app, and
 * noCrash after each one fails on any error an Rx subscriber left unhandled.
 */
package com.brabebex.ai.art.generator.artworks;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brabebex.ai.art.generator.App;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.main.MainAppTest;
import com.brabebex.ai.art.generator.models.dbEntity.History;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail.ArtworkDetailFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Test;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.history.MyArtworksFragment;
import artwork.detail.ArtworkDetailFragment2;
import app.premium.ProFragment;
import app.state.GenerationFlags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My artworks (server pages, old history, local rows) and the artwork detail screen. */
public class MyArtworksTest extends MainAppTest {

    @Before
    public void listLoadsOnShow() {
        // A static flag, so it keeps its value across tests and is set again before each app
        // starts.
        GenerationFlags.creationFinished = true;
        // No job delay here, unlike CreateFlow's 2000 ms.
        server.setJobDelayMillis(0);
        // RxJavaPlugins holds one global handler, so this replaces whatever a previous test
        // installed. Only OnErrorNotImplementedException, an error that reached a subscriber with
        // no onError, is collected; any other error is ignored.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof OnErrorNotImplementedException) {
                crashes.add(e);
            }
        });
        // Per process on a device; here each test has its own data folders and its own app.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Keeps only the last entry of the notifications' clickListeners list. The list must hold
        // at least one listener, since with none subList(0, -1) throws.
        List<?> pushListeners = ReflectionHelpers.getField(bk.b_2.a().getNotifications(), "clickListeners");
        pushListeners.subList(0, pushListeners.size() - 1).clear();
        // The default page size; the paging test lowers it to 2 to force several requests.
        server.setPageSize(10);
    }

    /** The artworks listed, in order: the server's by id, "old N" for the old history, "local N" for rows. */
    private List<String> listed() {
        // Labels each view-model item so a test can compare plain strings. For example, old
        // history id 7 reads "old 7", a local row id 3 reads "local 3", and a server artwork id 5
        // reads "5".
        List<String> ids = new ArrayList<>();
        for (AIArtworkProcessCheckModel item : fragment(MyArtworksFragment.class).getViewModel().items) {
            // Boolean.TRUE.equals treats a null flag as false. isOld is checked first, so an item
            // flagged both ways reads "old".
            ids.add((Boolean.TRUE.equals(item.isOld()) ? "old " : Boolean.TRUE.equals(item.isLocal()) ? "local " : "") + item.getId());
        }
        return ids;
    }

    @After
    public void noCrash() {
        // Compared with an empty list, so a failure prints the collected errors.
        assertEquals(List.of(), crashes);
    }

    private void open(int position) {
        RecyclerView list = myArtworks();
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // and idles before the holder is looked up.
        list.scrollToPosition(position);
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Errors no observer handles: on a device they end the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Test
    public void theListPagesTheServerNewestFirstThenTheOldHistoryThenLocalRows() throws Exception {
        // With three server artworks and pages of 2, the list needs more than one page request.
        server.setPageSize(2);
        int first = created(1, "a red fox"), second = created(1, "a blue whale"), third = created(1, "a green frog");
        int old = server.addOldHistory(DEVICE_ID, "an old sunset", "image");
        File picture = new File(app.getFilesDir(), "local.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1});
        String local = "local " + insertLocal(picture);
        launchMain();
        tab(2);
        // The local row comes last, so its arrival means every page and source has loaded.
        waitUntil("all pages", () -> listed().contains(local));
        List<String> ids = listed();
        // Newest first: the artwork created last heads the list.
        assertEquals(List.of("" + third, "" + second, "" + first), ids.subList(0, 3));
        // The old history comes after all server artworks, and the local rows come after that.
        assertEquals(List.of("old " + old, local), ids.subList(ids.size() - 2, ids.size()));
        assertTrue(server.received().stream().anyMatch(r -> r.path().equals("/user/artwork/get") && r.body().contains("\"page\":1")));
        assertTrue(server.received().stream().anyMatch(r -> r.path().equals("/app/history/get")));
        // The adapter shows exactly the view model's items, with nothing dropped or added.
        assertEquals(ids.size(), myArtworks().getAdapter().getItemCount());
    }

    @Test
    public void oldAndLocalArtworksOpenAndAreDeletedWhereTheyAreKept() throws Exception {
        // An old history entry of type "video".
        String old = "old " + server.addOldHistory(DEVICE_ID, "an old clip", "video");
        File picture = new File(app.getFilesDir(), "mine.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1});
        String local = "local " + insertLocal(picture);
        launchMain();
        tab(2);
        open(listed().indexOf(old));
        // An old video plays in the detail's pager.
        ArtworkDetailFragment detail = fragment(ArtworkDetailFragment.class);
        // The pager's adapter holds a player only for video content.
        assertNotNull(detail.getContentAdapter().player);
        assertTrue(detail.getContentAdapter().player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith(".mp4"));
        click(R.id.ivArtworkDetailTrash);
        tapInDialog(app.getString(R.string.yes));
        // The list screen is recreated after the detail closes, so the check also waits for the
        // fragment itself.
        waitUntil("the list without it", () -> fragment(MyArtworksFragment.class) != null
                && listed().contains(local) && !listed().contains(old));
        // Old history is deleted through the history endpoint, not the artwork one.
        assertTrue(server.received().stream().anyMatch(r -> r.path().equals("/app/history/delete")));

        open(listed().indexOf(local));
        click(R.id.ivArtworkDetailTrash);
        tapInDialog(app.getString(R.string.yes));
        waitUntil("the list without the local one", () -> fragment(MyArtworksFragment.class) != null
                && !listed().contains(local));
        // A local artwork's deletion also removes its file from disk.
        assertFalse(picture.exists());
    }

    /** A row the app saved on this device earlier (Room refuses the main thread). */
    private static long insertLocal(File picture) throws InterruptedException {
        // A one-element array carries the insert's row id out of the lambda. The join makes the
        // write visible here before the value is returned.
        long[] local = new long[1];
        Thread insert = new Thread(() -> local[0] = App.database.getHistoryDao().insert(new History(null,
                picture.getPath(), "local", 512, 512, false, true, 1L, "a local cat", "image", false)));
        insert.start();
        insert.join();
        return local[0];
    }

    @Test
    public void theDetailSwipesCopiesSharesSavesAndDeletes() throws Exception {
        // Created first, so after the shown artwork is deleted this one remains and proves the
        // list reloaded.
        int other = created(1, "a paper boat");
        // Created last, so it is the newest and open(0) opens it. The extra URL is the photo the
        // artwork was made from.
        int shown = created(10, "a castle in the clouds", server.baseUrl() + "media/my-photo.png");
        launchMain();
        tab(2);
        open(0);
        ArtworkDetailFragment detail = fragment(ArtworkDetailFragment.class);
        assertNotNull(screen(), detail);
        assertEquals(shown, detail.artworkModel.getId().intValue());
        assertTrue(texts().contains("a castle in the clouds"));
        // Its output first, then the photo it was made from; the watermark option is the output's.
        assertTrue(texts().contains("1/2"));
        ViewPager2 pages = find(R.id.vpArtworkDetailImages);
        pages.setCurrentItem(1);
        idle();
        assertTrue(texts().contains("2/2"));
        // The watermark option exists only on the output page, not on the source photo's page.
        assertNull(find(R.id.tvArtworkDetailRemoveWatermarkLabel));
        pages.setCurrentItem(0);
        idle();
        click(R.id.ivArtworkDetailImagesExpand);
        assertNotNull(screen(), find(R.id.vpExpandImages));
        click(R.id.ivExpandClose);

        click(R.id.ivArtworkDetailCopy);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("a castle in the clouds"));

        MBFormButtonView share = find(R.id.btArtworkDetailShare);
        click(share.buttonLayout);
        waitUntil("the share sheet", () -> !handedOn.isEmpty());
        // handedOn holds the chooser; the actual ACTION_SEND travels inside it as EXTRA_INTENT.
        Intent send = handedOn.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + app.getPackageName() + "/", uri.toString().substring(0, uri.toString().indexOf('/', 10) + 1));
        assertEquals("image/png", send.getType());

        // Saving asks for the photos permission first; the user allows it.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lumora");
        click(R.id.btArtworkDetailSave);
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // 0 is PackageManager.PERMISSION_GRANTED; Robolectric does not deliver the result by
        // itself.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        // folder.list() returns null until the app creates the folder, so both checks are needed.
        waitUntil("the saved file", () -> folder.list() != null && folder.list().length == 1);

        // Free devices keep the watermark: the paywall opens.
        click(R.id.rlArtworkDetailRemoveWatermark);
        // The screen dump is the failure message, so a missing paywall shows what was on screen
        // instead.
        assertNotNull(screen(), fragment(ProFragment.class));
        fragment(ProFragment.class).dismiss();
        idle();

        click(R.id.ivArtworkDetailTrash);
        tapInDialog(app.getString(R.string.yes));
        waitUntil("the list again", () -> fragment(MyArtworksFragment.class) != null
                && listed().contains("" + other) && !listed().contains("" + shown));
        // The deletion reaches the server: the job's status there becomes "deleted".
        assertEquals("deleted", server.jobStatus(shown));
    }

    @Test
    public void theFinishedArtworkSheetSharesReportsDeletesAndOffersThePaywall() throws Exception {
        int job = created(1, "a snowy owl");
        launchMain();
        tab(2);
        assertTrue(listed().contains("" + job));
        // The user taps the "artwork ready" notification.
        bk.b_2.a().getNotifications().open("Ready", "Tap", new JSONObject().put("historyId", job));
        waitUntil("the artwork sheet", () -> fragment(ArtworkDetailFragment2.class) != null);
        MBFormButtonView share = find(R.id.btArtworkDetailShare);
        click(share.buttonLayout);
        waitUntil("the share sheet", () -> !handedOn.isEmpty());
        // The same chooser-wrapped ACTION_SEND as on the detail screen; its stream has to be a
        // content URI of the app's own authority.
        Uri uri = ((Intent) handedOn.get(0).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString(), uri.toString().startsWith("content://" + app.getPackageName() + "/"));

        click(R.id.ivArtworkDetailCopy);
        // Here the clipboard holds exactly the prompt, whereas the detail screen's copy only ends
        // with it.
        assertEquals("a snowy owl", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.ivArtworkDetailReport);
        tapInDialog(app.getString(R.string.yes));
        // Runs the app's clock 1600 ms so the report's toast has been shown before it is read.
        idleFor(1600);
        assertEquals(app.getString(R.string.artwork_reported_successfully), ShadowToast.getTextOfLatestToast());

        click(R.id.rlArtworkDetailRemoveWatermark);
        assertNotNull(screen(), fragment(ProFragment.class));
        fragment(ProFragment.class).dismiss();
        idle();

        click(R.id.ivArtworkDetailTrash);
        tapInDialog(app.getString(R.string.yes));
        // Deleting closes the sheet before the list drops the artwork, so the two waits come in
        // this order.
        waitUntil("the sheet closed", () -> fragment(ArtworkDetailFragment2.class) == null);
        assertEquals("deleted", server.jobStatus(job));
        waitUntil("the list without it", () -> !listed().contains("" + job));
    }
}
