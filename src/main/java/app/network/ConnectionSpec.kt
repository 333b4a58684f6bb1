/*
 * Holds state for one of several roles chosen by kind, reusing the same untyped fields in each. In
 * the lock roles, setHeld stores the held flag in supportsAll and acquires or releases the lock
 * kept in tlsVersions. release clears tls and then releases that lock. In the connection-spec
 * role, tls, cipher suites, TLS version names and the extensions flag are set by the setters or
 * copied from a builder. toNavArgument turns the same fields into a navigation argument, taking
 * its type from resource or inferring it from tlsVersions.
 */
package app.network

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Parcelable
import android.os.PowerManager
import app.nav.EnumType
import app.nav.NavArgument
import app.nav.NavType
import app.nav.ParcelableArrayType
import app.nav.ParcelableType
import app.nav.SerializableArrayType
import app.nav.SerializableType
import net.ralmero.CipherSuite
import net.ralmero.ConnectionSpecBuilder
import net.ralmero.TlsVersion
import java.io.Serializable

class ConnectionSpec{
    // Role of this instance: 1 manages a wake lock, 2 a Wi-Fi lock, 4 a connection spec
    val kind: Int
    /**
     * In the lock roles this records the last value given to setHeld; in the spec role it holds
     * the builder's TLS-extensions flag.
     */
    var supportsAll: Boolean = false
    /**
     * Depending on role and on which setter ran last, this holds a system manager, an array of
     * cipher suite names, or a NavType.
     */
    var resource: Any? = null
    var tlsVersions: Any? = null
    /**
     * Gates cipherSuites and tlsVersions, and in the lock roles it must be true for setHeld(true)
     * to acquire.
     */
    var tls: Boolean = false

    constructor(kind: Int){
        this.kind = kind
    }

    /**
     * Only kind 2 gets the Wi-Fi manager; every other kind, including 1, gets the power manager,
     * both fetched from the application context.
     */
    constructor(context: Context, kind: Int):this(kind){
        resource = when(kind){
            2 -> {
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            }
            else -> {
                context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            }
        }
    }

    constructor(tls: Boolean) : this(4) {
        this.tls = tls
    }



    /** A copy-constructor for mutating an existing spec. */
    constructor(connectionSpecBuilder: ConnectionSpecBuilder):this(4){
        this.tls = connectionSpecBuilder.isTls
        this.resource = connectionSpecBuilder.cipherSuites
        this.tlsVersions = connectionSpecBuilder.tlsVersions
        this.supportsAll = connectionSpecBuilder.supportsTlsExtensions
    }

    fun toNavArgument(): NavArgument {

        @Suppress("UNCHECKED_CAST")
        var androidNavType: NavType<Any> = this.resource as NavType<Any>? ?: run {
            val obj = this.tlsVersions
            when (obj) {
                is Int -> NavType.IntType
                is IntArray -> NavType.IntArrayType
                is Long -> NavType.LongType
                is LongArray -> NavType.LongArrayType
                is Float -> NavType.FloatType
                is FloatArray -> NavType.FloatArrayType
                is Boolean -> NavType.BoolType
                is BooleanArray -> NavType.BoolArrayType
                is String, null -> NavType.StringType
                is Array<*> -> {
                    // The checks run in order, so a String array never reaches the Parcelable or
                    // Serializable element tests, and Parcelable elements win over Serializable
                    // ones.
                    if (obj.javaClass.componentType == String::class.java) {
                        NavType.StringArrayType
                    } else {
                        if (Parcelable::class.java
                                .isAssignableFrom(obj.javaClass.componentType)
                        ) {
                            @Suppress("UNCHECKED_CAST")
                            ParcelableArrayType(
                                obj.javaClass.componentType as Class<Parcelable?>
                            )
                        } else if (Serializable::class.java
                                .isAssignableFrom(obj.javaClass.componentType)
                        ) {
                            @Suppress("UNCHECKED_CAST")
                            SerializableArrayType(
                                obj.javaClass.componentType as Class<Serializable?>
                            )
                        } else {
                            // An array is Serializable itself
                            SerializableType(obj.javaClass)
                        }
                    }
                }
                is Parcelable -> ParcelableType(obj.javaClass)
                is Enum<*> -> EnumType(obj.javaClass)
                is Serializable -> SerializableType(obj.javaClass)
                else -> throw java.lang.IllegalArgumentException(
                    "Object of type " +
                            obj.javaClass.name +
                            " is not supported for navigation arguments."
                )
            }
        } as NavType<Any>

        // tls, tlsVersions and supportsAll are passed on unchanged, so tlsVersions is both the
        // source of the inferred type and a constructor argument.
        return NavArgument(androidNavType, tls, tlsVersions, supportsAll)
    }

    fun cipherSuites(vararg cipherSuite: CipherSuite) {
        // Throws before resource is touched when tls is false; on success resource holds the
        // suites' Java names in call order.
        if (!tls) throw IllegalStateException("no cipher suites for cleartext connections")
        resource = cipherSuite.map { it.javaName }.toTypedArray<String>()
    }

    fun release(){
        when (kind) {
            1 -> {
                tls = false
                (tlsVersions as PowerManager.WakeLock?)?.release()
            }

            else -> {
                tls = false
                (tlsVersions as WifiManager.WifiLock?)?.release()
            }
        }
    }

    fun setHeld(held: Boolean) {
        when (kind) {
            1 -> {
                supportsAll = held
                val wakeLock = tlsVersions as PowerManager.WakeLock?
                wakeLock?.let {
                    // Acquires only when tls and held are both true; any other combination
                    // releases, e.g. setHeld(true) with tls false releases the lock.
                    if (tls && held) {
                        it.acquire()
                    } else {
                        it.release()
                    }
                }
            }

            else -> {
                supportsAll = held
                val wakeLock = tlsVersions as WifiManager.WifiLock?
                wakeLock?.let {
                    if (tls && held) {
                        it.acquire()
                    } else {
                        it.release()
                    }
                }
            }
        }
    }

    fun tlsVersions(vararg tlsVersions: TlsVersion){
        // check throws IllegalStateException when tls is false, then require throws
        // IllegalArgumentException on an empty list; only the javaName strings are stored.
        check(tls) { "no TLS versions for cleartext connections" }
        require(tlsVersions.isNotEmpty()) { "At least one TlsVersion is required" }
        this.tlsVersions = Array(tlsVersions.size) { tlsVersions[it].javaName }
    }
}
