/*
 * Packs one deferred action into a Runnable. tag chooses the action, and target, payload and
 * intArg are cast to the types it needs when run executes. The public constructors differ only in
 * argument order, and the first fixes tag to 7 for an artwork status check. Other tags forward
 * intArg and payload to a stream consumer, an ad placer, a notifier, a relay target, a host's sink
 * or a set of credit-count callbacks. Any unlisted tag positions a selection frame over a list
 * item in a prompt screen and fades in its overlay.
 */
package app.tasks

import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkManager
import app.collections.ArrayUtils
import app.collections.Logger
import app.consumers.Consumer
import app.databinding.PromtBinding
import app.events.Event
import app.hosts.EventHost
import app.notices.Holder
import app.notices.Notifier
import app.prompt.PromtAnimator
import app.relay.Source
import app.relay.Target
import app.sinks.SinkImpl
import app.state.HostState
import app.streams.LogRecord
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.gms.internal.play_billing.h3_2
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable private constructor(val tag: Int, val intArg: Int, val target: Any?, val payload: Any?) : Runnable {

    constructor(intArg: Int, target: Context, payload: AIArtworkArtType)
            : this(7, intArg, target, payload)

    constructor(target: Any?, intArg: Int, payload: Any?, tag: Int)
            : this(tag, intArg, target, payload)

    constructor(target: Any?, payload: Any?, intArg: Int, tag: Int)
            : this(tag, intArg, target, payload)

    override fun run() {
        when (tag) {
            7 -> {
                val t = target as Context
                val tp = payload as AIArtworkArtType
                ArtworkManager.checkArtworkStatus(intArg, t, tp)
            }

            6 -> {
                val t = target as LogRecord
                val tp = payload
                val c = t.consumer as Consumer
                Logger.log(
                    1,
                    c::class.java.simpleName,
                    "(%x) Stream received (%s): %s",
                    arrayOf<Any?>(System.identityHashCode(c), intArg, tp)
                )
                // The log line is written first in both cases; intArg 1 goes to handleTypeOne and
                // every other value to handleOtherType.
                if (intArg == 1) {
                    c.handleTypeOne(tp)
                } else {
                    c.handleOtherType(tp)
                }
            }

            5 -> MaxAdPlacer.c(target as MaxAdPlacer, intArg, payload as Collection<*>)

            4 -> (target as Notifier).post(intArg, payload)

            3 -> (target as Holder).notifier.post(intArg, payload)

            2 -> {
                val t = target as Source
                val tp = payload as Target
                // The source supplies index and id, and intArg is passed last.
                tp.deliver(t.index, t.id, intArg)
            }

            1 -> {
                val t = target as EventHost
                val tp = payload as Pair<Int, Event>

                val sink = (t.state as HostState).sink
                val first = tp.first
                val second = tp.second
                val sinkImpl = sink as SinkImpl
                sinkImpl.accept(first, second, intArg)
            }

            0 -> {
                val cb = target as CopyOnWriteArraySet<CreditCountCallback>
                val event = payload as ListenerEvent
                // Cancelled callbacks are skipped entirely; an intArg of -1 still notifies and
                // invokes the event but adds nothing to the counter.
                cb.forEach { callback ->
                    val wasCancelled = callback.cancelled
                    if (!wasCancelled) {
                        if (intArg != -1) {
                            callback.counter.add(intArg)
                        }
                        callback.notified = true
                        event.invoke(callback.value)
                    }
                }
            }

            else -> {
                val t = target as PromtFragment
                val tp = payload as GetVideoJourneyData
                PromtFragment.initialIndex
                val binding = t.binding as PromtBinding
                binding.overlay.visibility = View.VISIBLE
                // The adapter position is intArg + 1, so intArg 0 targets position 1; with no view
                // holder for that position the frame is left as is, but the overlay still fades
                // in.
                val viewHolder: RecyclerView.ViewHolder? = binding.recyclerView.findViewHolderForAdapterPosition(intArg + 1)
                viewHolder?.let { holder ->
                    val loc1 = IntArray(2)
                    val itemView: View = holder.itemView
                    itemView.getLocationInWindow(loc1)

                    var statusBarHeight = 0
                    val activity = t.activity

                    val window = activity?.window
                    window?.let {
                        statusBarHeight = h3_2.w(it)
                    }

                    val x = loc1[0]
                    // The value from h3_2.w is subtracted from the window y; with no activity or
                    // window nothing is subtracted.
                    val y = loc1[1] - statusBarHeight
                    val lp = binding.selectionFrame.layoutParams as MarginLayoutParams

                    val context1 = t.context
                    // The inset is ArrayUtils.toPixels(context, 1.0f), or 10 when the fragment has
                    // no context, so x 100 with inset 3 gives leftMargin 103.
                    val padding = context1?.let { ArrayUtils.toPixels(it, 1.0f) } ?: 10
                    lp.leftMargin = x + padding

                    val context2 = t.context
                    val padding2 = context2?.let { ArrayUtils.toPixels(it, 1.0f) } ?: 10
                    lp.topMargin = y + padding2

                    val context3 = t.context
                    // Width and height lose two insets, so the fallback when the fragment has no
                    // context is 20 rather than 10.
                    val padding3 = context3?.let { ArrayUtils.toPixels(it, 1.0f) * 2 } ?: 20
                    // The size shrinks by two insets, e.g. measuredWidth 300 with padding 3 gives
                    // width 294.
                    lp.width = itemView.measuredWidth - padding3

                    val context4 = t.context
                    val padding4 = context4?.let { ArrayUtils.toPixels(it, 1.0f) * 2 } ?: 20
                    lp.height = itemView.measuredHeight - padding4

                    binding.selectionFrame.layoutParams = lp
                    // Assigning layoutParams back and requesting layout makes the new margins and
                    // size take effect.
                    binding.selectionFrame.requestLayout()
                }
                // Once the 750 ms fade to full opacity ends, PromtAnimator(2, tp, t) runs as the
                // end action with the journey data and the fragment.
                binding.overlay.animate()
                    .alpha(1.0f)
                    .withEndAction(PromtAnimator(2, tp, t))
                    .setDuration(750L)
            }
        }
    }

}
