package com.brabebex.ai.art.generator.inputs;

import androidx.fragment.app.Fragment;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaFragment;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.textToVideo.HomeMivoViaTextInputFragment;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A video costs the credit answer's mivoViaRequiredCredit (20 here). One credit short, Create is
 * refused before anything is sent: a free user (who pays from the rewarded credits) gets the
 * paywall; a subscriber (who pays from the subscription and pack credits, the rewarded ones not
 * counting) gets the credit packs.
 */
public class VideoCreditTest extends InputsTest {
    @Test
    public void freeUserOneCreditShortGetsThePaywall() {
        server.setCredits(DEVICE_ID, 0, 0, 19);
        assertNotNull(createVideo().getChildFragmentManager().findFragmentByTag("LitePro"));
        assertTrue(server.creates().isEmpty());
    }

    @Test
    public void subscriberOneCreditShortGetsTheCreditPacks() {
        subscriber();
        server.setCredits(DEVICE_ID, 10, 9, 100);
        assertNotNull(createVideo().getChildFragmentManager().findFragmentByTag("credit"));
        assertTrue(server.creates().isEmpty());
    }

    private Fragment createVideo() {
        launchMain();
        tapStyle(HomeMivoViaFragment.class, "Text to Video");
        ((MBFormInputView) find(R.id.edtHomeMivoViaTextInput)).getInputEditText().setText("a cat surfing at sunset");
        press(R.id.btHomeMivoViaTextInputCreate);
        return fragment(HomeMivoViaTextInputFragment.class);
    }
}
