/*
 * Runs one of four jobs picked by kind, after casting target to the type that job expects: an
 * update statement inside a transaction on an AreaDao, wrapping a JS reply proxy, a support-level
 * probe on an m_2 connection, or a trim and possible journal rebuild of a DiskLruCache. The probe
 * asks a remote service for the highest subscription and in-app levels it accepts. It then stores
 * those levels and the flags derived from them on the connection's c object, and reports either
 * success or a failure that carries a logging payload.
 */
package app.room

import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.text.TextUtils
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import com.google.android.gms.internal.play_billing.zzab
import android.util.Log
import com.google.android.gms.internal.play_billing.zzfz
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzgg
import com.google.android.gms.internal.play_billing.zzgk
import java.io.IOException
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import q1.m_2
import q1.n_2
import q1.p_2
import disklrucache.DiskLruCache

/**
 * A [java.util.concurrent.Callable] that runs one of several tasks on [target], picked by [kind].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class BillingTask(
    val target: Any?,
    val kind: Int,
) : Callable<Any?> {

    // Finds the highest supported billing API levels and reports the setup result.
    private fun setUpBilling(): Any? {
        val connection = target as m_2
        synchronized(connection.a) {}
        val bundle: Bundle?
        if (!TextUtils.isEmpty(null)) {
            bundle = Bundle()
            bundle.putString("accountName", null)
        } else {
            bundle = null
        }
        // responseCode starts nonzero, so if an exception is thrown before any probe returns, the
        // final branch below takes the failure path.
        var responseCode = 3
        var status = 0
        var debugMessage: String? = null
        try {
            val packageName = connection.c.e.packageName
            var inAppLevel = 22
            var subsLevel = 22
            responseCode = 3
            // Probes subscriptions from level 22 downward and stops at the first call that returns
            // 0; if levels 22 to 3 all fail, subsLevel is forced to 0. For example, if 22 fails
            // and 21 returns 0, subsLevel ends at 21.
            while (true) {
                if (subsLevel < 3) {
                    subsLevel = 0
                    break
                }
                responseCode = if (bundle == null) {
                    connection.c.g.zzy(subsLevel, packageName, "subs")
                } else {
                    connection.c.g.zzc(subsLevel, packageName, "subs", bundle)
                }
                if (responseCode == 0) {
                    Log.v("BillingClient", "highestLevelSupportedForSubs: $subsLevel")
                    break
                }
                subsLevel--
            }
            val client = connection.c
            client.i = subsLevel >= 3
            if (subsLevel < 3) {
                Log.v("BillingClient", "In-app billing API does not support subscription on this device.")
                status = 9
            } else {
                status = 1
            }
            // Same descending probe for in-app. j is written only on success, so if every level
            // fails it keeps its earlier value, and responseCode holds the level-3 result.
            while (inAppLevel >= 3) {
                responseCode = if (bundle == null) {
                    connection.c.g.zzy(inAppLevel, packageName, "inapp")
                } else {
                    connection.c.g.zzc(inAppLevel, packageName, "inapp", bundle)
                }
                if (responseCode == 0) {
                    connection.c.j = inAppLevel
                    Log.v("BillingClient", "mHighestLevelSupportedForInApp: $inAppLevel")
                    break
                }
                inAppLevel--
            }
            // Each flag is true when the level reaches its threshold; with level 17, p, o, n, m, l
            // and k are true and s, r and q are false.
            val settings = connection.c
            val level = settings.j
            settings.s = level >= 21
            settings.r = level >= 20
            settings.q = level >= 19
            settings.p = level >= 17
            settings.o = level >= 16
            settings.n = level >= 15
            settings.m = level >= 14
            settings.l = level >= 9
            settings.k = level >= 6
            if (level < 3) {
                Log.w("BillingClient", "In-app billing API version 3 is not supported on this device.")
                status = 36
            }
            // The outcome follows the last in-app probe, not the subscription probe; any nonzero
            // result sets a to 0 and clears g.
            if (responseCode == 0) {
                connection.c.a = 2
                if (connection.c.d != null) {
                    connection.c.d.a(connection.c.s)
                }
            } else {
                connection.c.a = 0
                connection.c.g = null
            }
            debugMessage = null
        } catch (e: Exception) {
            Log.w("BillingClient", "Exception while checking if billing is supported; try to reconnect", e)
            // DeadObjectException is a subclass of RemoteException, so it has to be matched first
            // or it would get the RemoteException code.
            status = when (e) {
                is DeadObjectException -> 101
                is RemoteException -> 100
                is SecurityException -> 102
                else -> 42
            }
            if (status == 42) {
                var text = "${e.javaClass.simpleName}: ${zzab.zzb(e.message)}"
                // Only the first 70 characters are kept, so a 95-character text is cut to 70.
                if (text.length > 70) {
                    text = text.substring(0, 70)
                }
                debugMessage = text
            } else {
                debugMessage = null
            }
            connection.c.a = 0
            connection.c.g = null
        }
        if (responseCode == 0) {
            connection.c.j(n_2.b(6))
            connection.a(p_2.i)
        } else {
            val client = connection.c
            val result = p_2.a
            // If building the payload throws, the error is logged and null is passed on, so the
            // failure is still reported through connection.a.
            val payload: zzga? = try {
                val details: zzgg = zzgk.zzy()
                details.zzn(result.a)
                details.zzm(result.b)
                details.zzo(status)
                if (debugMessage != null) {
                    details.zzl(debugMessage)
                }
                val event: zzfz = zzga.zzy()
                event.zzl(details)
                event.zzn(6)
                event.zzf() as zzga
            } catch (e: Exception) {
                Log.w("BillingLogger", "Unable to create logging payload", e)
                null
            }
            client.i(payload)
            connection.a(p_2.a)
        }
        return null
    }

    /**
     * Any kind other than 0, 1 or 2 takes the cache branch; a target that does not match the kind
     * throws ClassCastException.
     */
    @Throws(IOException::class)
    public override fun call(): Any? {
        return when (kind) {
            0 -> {
                val dao = target as AreaDao
                val db = dao.database
                val preparedStatement = dao.updateStatement
                // The outer finally returns the statement even when the update throws, and the
                // inner finally closes a transaction that was never marked successful if
                // executeUpdateDelete fails.
                val statement = preparedStatement.acquire()
                try {
                    db.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    preparedStatement.release(statement)
                }
                Unit
            }
            1 -> {
                JavaScriptReplyProxyImpl(target as JsReplyProxyBoundaryInterface)
            }
            2 -> setUpBilling()
            else -> {
                val cache = target as DiskLruCache
                // Holding the cache's lock keeps the check of journalWriter and the reset of redundantOpCount in one step for
                // other code synchronized on the same object.
                synchronized(cache) {
                    if (cache.journalWriter != null) {
                        cache.trimToSize()
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal()
                            cache.redundantOpCount = 0
                        }
                    }
                }
                null
            }
        }
    }
}
