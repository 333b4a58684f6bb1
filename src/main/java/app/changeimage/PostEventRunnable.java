/*
 * Publishes an EventChangeInputImage with the fragment's current input image to EventHub.relay
 * when run.
 */
package app.changeimage;

import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage.ChangeImageFragment;

import app.events.EventChangeInputImage;
import app.events.EventHub;

public final class PostEventRunnable implements Runnable {
    public final int index;
    public final ChangeImageFragment fragment;

    public PostEventRunnable(ChangeImageFragment fragment,int index) {
        this.index=index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Both branches publish the same event, so the index does not change the result.
        switch (index){
            case 0:
                // getInputImage is read at run time, not at construction, so a delayed post sends
                // the latest image.
                EventHub.relay.publish(new EventChangeInputImage(fragment.getInputImage()));
                break;

            default:
                EventHub.relay.publish(new EventChangeInputImage(fragment.getInputImage()));
                break;
        }
    }
}
