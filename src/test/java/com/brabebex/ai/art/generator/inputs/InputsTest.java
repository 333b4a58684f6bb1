package com.brabebex.ai.art.generator.inputs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.BillingStore;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.StandInStore;
import com.revenuecat.purchases.StorePurchaseResult;
import com.revenuecat.purchases.UnpaidStore;

import org.junit.After;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the user does on the input screens: taps a home tab and a style in its lists, picks a photo
 * in the gallery (the app's GetContent request answered with a photo file of the app's storage),
 * taps a form button as a finger would (the disabled overlay when it shows).
 */
public abstract class InputsTest extends AppTest {

    @After
    public void unpaid() {
        StandInStore.reset();
    }

    /** The store knows the user as a subscriber (the Irmo-Pro entitlement is active). */
    protected static void subscriber() {
        StandInStore.replaceForTest(new BillingStore() {
            @Override
            public Offerings offerings() {
                return UnpaidStore.INSTANCE.offerings();
            }

            @Override
            public StorePurchaseResult purchase(String appUserID, Package pack) {
                return UnpaidStore.INSTANCE.purchase(appUserID, pack);
            }

            @Override
            public CustomerInfo customerInfo(String appUserID) {
                EntitlementInfo pro = new EntitlementInfo("Irmo-Pro", true, "weekly", null);
                return new CustomerInfo(new EntitlementInfos(Collections.singletonMap("Irmo-Pro", pro)), appUserID);
            }
        });
    }

    /** Taps the view showing the text (the tab, the cell or the button holding it). */
    protected void tap(String text) {
        View view = withText(top().getWindow().getDecorView(), text);
        if (view == null) {
            fail("No \"" + text + "\" on " + screen() + " " + texts());
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idleFor(2000);
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the tab's lists to the style with the title and taps its cell. */
    protected void tapStyle(Class<? extends Fragment> tab, String title) {
        if (!tapStyle(fragment(tab).getView(), title)) {
            fail("No style " + title + " on " + screen());
        }
        idleFor(2000);
    }

    private boolean tapStyle(View root, String title) {
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            List<?> items = list.getAdapter() instanceof BaseListAdapter ? ((BaseListAdapter) list.getAdapter()).items : List.of();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                boolean style = item instanceof AIArtwork && title.equals(((AIArtwork) item).getTitle());
                boolean holds = item instanceof AIArtworkCategories && ((AIArtworkCategories) item).getArtworks() != null
                        && ((AIArtworkCategories) item).getArtworks().stream().anyMatch(a -> title.equals(a.getTitle()));
                if (style || holds) {
                    list.scrollToPosition(i);
                    idleFor(300);
                    View cell = list.findViewHolderForAdapterPosition(i).itemView;
                    if (style) {
                        cell.performClick();
                        return true;
                    }
                    for (RecyclerView inner : lists(cell, new ArrayList<>())) {
                        if (tapStyle(inner, title)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Taps the form button as a finger does: on its disabled overlay while that shows. */
    protected void press(int id) {
        MBFormButtonView button = find(id);
        assertNotNull("No button on " + screen(), button);
        (button.disableLayout != null && button.disableLayout.isShown() ? button.disableLayout : button.buttonLayout).performClick();
        idleFor(2000);
    }

    /**
     * Taps Gallery in the select-image dialog (the user allowed reading photos earlier) and picks a
     * photo: the gallery answers the app's request with a photo file in the app's storage.
     */
    protected void pickPhoto(int galleryId) throws IOException {
        idleFor(1000);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        handedOn.clear();
        find(galleryId).performClick();
        idleFor(1000);
        Intent request = handedOn.stream().filter(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction())).findFirst()
                .orElseThrow(() -> new AssertionError("No gallery asked for: " + handedOn));
        File photo = new File(app.getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleFor(2000);
    }

    /**
     * The one creation the server got. Once it has finished the input screen closes, and the new
     * artwork is listed on the My Artworks tab.
     */
    protected JsonObject createdAndShown(Class<? extends Fragment> inputScreen) {
        waitUntil("a creation", () -> !server.creates().isEmpty());
        waitUntil("the creation to finish", () -> "succeeded".equals(server.jobStatus(1)));
        waitUntil("the input screen to close", () -> fragment(inputScreen) == null);
        tap("My Artworks");
        waitUntil("the new artwork listed", () -> {
            RecyclerView list = find(R.id.rvHomeMyArtworksHistory);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && ((AIArtworkProcessCheckModel) ((BaseListAdapter) list.getAdapter()).items.get(0)).getId() == 1;
        });
        return server.creates().get(0);
    }

    /** The photos of a creation: files the app uploaded to the server. */
    protected void assertUploaded(JsonObject create, int photos) {
        assertEquals(photos, create.getAsJsonArray("urls").size());
        long uploads = server.received().stream().filter(r -> r.path().equals("/upload/image")).count();
        assertEquals(photos, uploads);
        assertTrue(create.getAsJsonArray("urls").get(0).getAsString().startsWith(server.baseUrl()));
    }
}
