/*
 * Runs one of three zero-argument actions chosen by kind, reading its inputs from the untyped
 * first, second and third slots. Kind 0 marks every entry in the navigator state's current
 * transitions list complete and returns Unit. Kind 1 returns the certificate list, cleaned when a
 * cleaner exists, copied as X509 certificates. Any other kind cleans the chain source's
 * certificates for the request URL's host.
 */
package app.navigation

import android.util.Log
import androidx.fragment.app.a0_2
import app.collections.CertificateChainCleaner
import app.lists.ListUtils
import app.nav.NavigatorEntry
import app.nav.NavigatorState
import kotlin.Unit as ClickEvent
import app.trust.ChainSource
import app.trust.SslRequest
import app.trust.TrustContext
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class CertificateChainLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val state = second as NavigatorState
                val fragment = third as a0_2

                val transitions = state.transitions
                val value = transitions.current.value
                val iterate: Iterator<NavigatorEntry> = (value as Iterable<NavigatorEntry>).iterator()
                while (iterate.hasNext()) {
                    val entry: NavigatorEntry = iterate.next()
                    // Level 2 is Log.VERBOSE, so the message is only built and logged when verbose
                    // logging is enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment" +
                                    " viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }

                return ClickEvent
            }

            1 -> {
                val t = first as TrustContext
                val cleaner = t.cleaner
                // The third slot is the host passed to the cleaner; if there is no cleaner, or
                // clean returns null, the second list is used unchanged.
                val list =
                    if (cleaner != null) cleaner.clean(third as String?, (second) as List<Certificate>)
                        ?: (second as List<Certificate>) else (second) as List<Certificate>

                val list2 = list as Iterable<Certificate>
                val collection =
                    ListUtils.sizeOrDefault(list2,10 )
                val collectionK: MutableList<X509Certificate> = ArrayList(collection)
                val iterable: Iterator<Certificate> = list2.iterator()
                while (iterable.hasNext()) {
                    // The cast throws ClassCastException on any non-X509 certificate, so the whole
                    // call fails rather than skipping that entry.
                    val itr = iterable.next() as X509Certificate
                    collectionK.add(itr)
                }
                return collectionK
            }
        }

        // any other kind
        val t = first as TrustContext
        val bq = second as ChainSource
        val vVar = third as SslRequest

        // The !! throws when the trust context has no cleaner; kind 1 falls back to the raw list
        // instead.
        val certificateChainCleaner: CertificateChainCleaner = t.cleaner!!
        val chain: List<Certificate?> = bq.certificates()

        val socket: String = vVar.url.host
        val cleaned: List<Certificate> = certificateChainCleaner.clean(socket, chain)

        return cleaned
    }
}
