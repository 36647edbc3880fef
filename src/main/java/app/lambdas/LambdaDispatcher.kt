/*
 * Turns one-argument calls into one of 29 fixed behaviours, or a fallback, chosen by the caseIndex
 * each instance is built with. Several branches read rows from a database connection and map them
 * into CacheEntry or LangMapEntity lists, or sum a column. Others take a pc.b_2 holding a plugin
 * configuration, copy values out of that configuration and register handlers built from them. The
 * remaining branches do small conversions or delegate to static functions, and one notifies a
 * shared observer list while holding a lock. No branch keeps state of its own between calls.
 */
package app.lambdas

import cache.CacheEntry
import converters.TypeConverters as LangMapConverters
import io.ktor.utils.io.charsets.name
import kotlin.math.roundToInt
import langmap.LangMapEntity as LangMapEntry
import org.acra.collector.ConfigurationCollector
import org.acra.config.RetryPolicy
import org.acra.sender.ReportDistributor

/**
 * A single-argument function whose behaviour is fixed by caseIndex at construction; every call
 * with the same instance takes the same branch.
 */
class LambdaDispatcher(
    val caseIndex : Int
) : (Any?) -> Any? {

    // The second argument is accepted but not kept.
    constructor(caseIndex: Int, ignored: Any?) : this(caseIndex)

    /**
     * Returns Unit for branches that only register or notify, and otherwise returns the branch's
     * computed value, which may be null in the fallback branch.
     */
    override fun invoke(param1: Any?): Any? {
        // Each branch casts param1 with as, so an argument of the wrong class throws
        // ClassCastException. Generic casts such as Map<String, String> only check the raw type,
        // hence the suppressed unchecked warning.
        @Suppress("UNCHECKED_CAST")
        when(caseIndex) {
            0 -> {
                return Unit
            }
            1 -> {
                val param1 = param1 as pe.b_2
                return xh.a_2.a(param1)
            }
            2 -> {
                return Unit
            }
            3 -> {
                val connection = param1 as u6.a_2
                // Selects only cache rows that no RetentionLock row references by key, oldest
                // lastAccessed first, so locked entries never appear in the result.
                val statement = connection.q0("\n        SELECT CacheEntry.*\n          FROM CacheEntry\n         WHERE NOT EXISTS(\n               SELECT RetentionLock.lockId\n                 FROM RetentionLock\n                WHERE RetentionLock.lockKey = CacheEntry.key) \n      ORDER BY lastAccessed ASC           \n         LIMIT ?       \n      \n    ")
                val limit = 100L
                try {
                    // The query has a single placeholder, the LIMIT, and 100 is passed with
                    // position 1, so at most 100 rows come back per call.
                    statement.h(limit, 1)
                    // Column positions are resolved by name once, before the loop, and every row
                    // is then read by these indexes.
                    val keyIndex = g7.d0_2.j0(statement, "key")
                    val urlIndex = g7.d0_2.j0(statement, "url")
                    val messageIndex = g7.d0_2.j0(statement, "message")
                    val statusCodeIndex = g7.d0_2.j0(statement, "statusCode")
                    val cacheFlagsIndex = g7.d0_2.j0(statement, "cacheFlags")
                    val methodIndex = g7.d0_2.j0(statement, "method")
                    val lastAccessedIndex = g7.d0_2.j0(statement, "lastAccessed")
                    val lastValidatedIndex = g7.d0_2.j0(statement, "lastValidated")
                    val integrityIndex = g7.d0_2.j0(statement, "integrity")
                    val responseHeadersIndex = g7.d0_2.j0(statement, "responseHeaders")
                    val storageUriIndex = g7.d0_2.j0(statement, "storageUri")
                    val storageSizeIndex = g7.d0_2.j0(statement, "storageSize")
                    val uncompressedSizeIndex = g7.d0_2.j0(statement, "uncompressedSize")
                    val result = ArrayList<CacheEntry>()
                    // Rows are read while k0() returns true; if no row matches, an empty list is
                    // returned rather than null.
                    while (statement.k0()) {
                        val key = statement.s(keyIndex)
                        val url = statement.s(urlIndex)
                        val message = statement.s(messageIndex)
                        // Stored as integers but read as Long and narrowed with toInt(), so values
                        // outside the Int range would wrap.
                        val statusCode = statement.getLong(statusCodeIndex).toInt()
                        val cacheFlags = statement.getLong(cacheFlagsIndex).toInt()
                        val method = statement.getLong(methodIndex).toInt()
                        val lastAccessed = statement.getLong(lastAccessedIndex)
                        val lastValidated = statement.getLong(lastValidatedIndex)
                        // integrity is the only nullable column here; the other text columns are
                        // read without a null check.
                        val integrity = if (statement.isNull(integrityIndex)) null else statement.s(integrityIndex)
                        val responseHeaders = statement.s(responseHeadersIndex)
                        val storageUri = statement.s(storageUriIndex)
                        val storageSize = statement.getLong(storageSizeIndex)
                        val uncompressedSize = statement.getLong(uncompressedSizeIndex)
                        result.add(CacheEntry(key, url, message, statusCode, cacheFlags, method, lastAccessed,
                            lastValidated, integrity, responseHeaders, storageUri, storageSize, uncompressedSize))
                    }
                    return result
                } finally {
                    // The statement is closed in finally, so it is released both after the normal
                    // return and when a read throws.
                    statement.close()
                }
            }
            4 -> {
                val connection = param1 as u6.a_2
                // Sums storageSize over the same unlocked entries that the eviction query in case
                // 3 selects.
                val statement = connection.q0("\n        SELECT SUM(CacheEntry.storageSize)\n          FROM CacheEntry\n         WHERE NOT EXISTS(\n               SELECT RetentionLock.lockId\n                 FROM RetentionLock\n                WHERE RetentionLock.lockKey = CacheEntry.key)  \n    ")
                try {
                    // If k0() reports no row, 0L is returned instead of reading column 0.
                    return if (statement.k0()) statement.getLong(0) else 0L
                } finally {
                    statement.close()
                }
            }
            5 -> {
                val entry = param1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // Null keys or values print as "null"; for example, an entry a to 1 gives "a=1".
                return "$key=$value"
            }
            6 -> {
                val param1 = param1 as pc.b_2

                param1.a(oc.a_2.n, c.g_2(3, null))
                param1.a(oc.a_2.m, c6.x_2(2, null, 3))

                return Unit
            }
            7 -> {
                val param1 = param1 as oc.m_2

                param1.c = false
                param1.a.add(oc.e_2(2, null))

                return Unit
            }
            8 -> {
                val param1 = param1 as pc.b_2

                param1.a.s.f(uc.a_2.g, c6.w_2(3, null))

                return Unit
            }
            9 -> {
                val param1 = param1 as pc.b_2

                val pluginConfig = param1.b

                pluginConfig as oc.s0_2

                // This branch only casts the configuration and emits a fixed deprecation text; it
                // registers no handler.
                oc.l_2.a().c("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")

                return Unit
            }
            10 -> {
                val param1 = param1 as pc.b_2

                val pluginConfig = param1.b

                val v = pluginConfig as oc.m_2

                // toList() copies both collections, so later changes to the configuration do not
                // reach the handlers registered below.
                val list = v.a.toList()
                val list2 = v.b.toList()

                val flag = v.c
                param1.a(pc.g_2.n, c.j_2(flag, null))
                param1.a(pc.g_2.m, oc.p_2(list, null, 0))

                // The same copied list2 backs two handlers, which differ only in the last
                // constructor argument (0 or 1).
                param1.a(oc.a_2.q, oc.q_2(list2, null, 0))
                param1.a(oc.a_2.o, oc.q_2(list2, null, 1))

                return Unit
            }
            11 -> {
                val param1 = param1 as pc.b_2

                val pluginConfig = param1.b

                val v = pluginConfig as oc.x_2

                val charsetQuality = v.b
                // Entries that have an explicit quality are ordered by the comparator built with
                // 1. Charsets from the map that are missing from the set v.a are still included.
                val qualityList = charsetQuality.toList().sortedWith(oc.b0_2(1))
                val charset1 = v.c
                val set = v.a

                // Charsets without an explicit quality come first, without a q parameter.
                val withoutQuality = set.filter { !v.b.containsKey(it) }.sortedWith(oc.b0_2(0))

                val sb = StringBuilder()

                for (charset in withoutQuality) {
                    if (sb.isNotEmpty()) sb.append(",")

                    sb.append(charset.name)
                }

                for ((charset, q) in qualityList) {
                    if (sb.isNotEmpty()) sb.append(",")

                    // A quality outside 0.0 to 1.0 makes check throw IllegalStateException before
                    // anything is registered.
                    check(q.toDouble() in 0.0..1.0)

                    // Rounds to two decimals, for example q 0.856 gives 85.6, then 86, then 0.86,
                    // which is appended as name;q=0.86.
                    val Q = (100 * q).roundToInt() / 100.0

                    // With set {UTF-8, ISO-8859-1} and qualities {ISO-8859-1: 0.5}, the string
                    // becomes "UTF-8,ISO-8859-1;q=0.5".
                    sb.append(charset.name + ";q=" + Q)
                }

                // When both lists are empty, the string holds only the name of v.c and no quality.
                if (sb.isEmpty()) sb.append(charset1.name)

                val string = sb.toString()

                // Priority is the first charset without a quality, then the first in quality
                // order, then UTF-8.
                val requestCharset = withoutQuality.firstOrNull()
                    ?: qualityList.firstOrNull()?.first
                    ?: Charsets.UTF_8

                // The joined string and the chosen request charset go to one handler, while v.c
                // goes separately to a second handler under pc.g_2.p.
                param1.a(oc.a_2.p, oc.z_2(string, requestCharset, null))

                param1.a(pc.g_2.p, oc.a0_2(charset1, null))

                return Unit
            }
            12 -> {
                val param1 = param1 as pc.b_2

                val pluginConfig = param1.b

                val v = pluginConfig as oc.d0_2
                param1.a(pc.g_2.m, c6.w_2(param1, null, 5))

                return Unit
            }
            13 -> {
                val param1 = param1 as pc.b_2
                param1.a(oc.a_2.r, oc.p_2(param1, null , 1))
                return Unit
            }
            14 -> {
                val param1 = param1 as pc.b_2

                val pluginConfig = param1.b

                val v = pluginConfig as oc.o0_2

                val l = v.a
                val l2 = v.b

                val c = v.c

                param1.a(pc.g_2.m, lc.b_2(l, l2, c, null))

                return Unit
            }
            15 -> {
                val connection = param1 as u6.a_2
                // Returns every language map row whose top parent type equals the single bound
                // value.
                val statement = connection.q0("\n        SELECT * \n          FROM LangMapEntity\n         WHERE LangMapEntity.lmeTopParentType = ? \n    ")
                try {
                    // The value 1 is bound at position 1, the query's only placeholder, so only
                    // rows with type 1 are returned.
                    statement.h(1L, 1)
                    val idIndex = g7.d0_2.j0(statement, "lmeId")
                    val topParentTypeIndex = g7.d0_2.j0(statement, "lmeTopParentType")
                    val topParentUid1Index = g7.d0_2.j0(statement, "lmeTopParentUid1")
                    val topParentUid2Index = g7.d0_2.j0(statement, "lmeTopParentUid2")
                    val propTypeIndex = g7.d0_2.j0(statement, "lmePropType")
                    val propFkIndex = g7.d0_2.j0(statement, "lmePropFk")
                    val langIndex = g7.d0_2.j0(statement, "lmeLang")
                    val regionIndex = g7.d0_2.j0(statement, "lmeRegion")
                    val valueIndex = g7.d0_2.j0(statement, "lmeValue")
                    val result = ArrayList<LangMapEntry>()
                    while (statement.k0()) {
                        val id = statement.getLong(idIndex)
                        // Integer columns are turned into typed values through the converters
                        // before the entity is built.
                        val topParentType = LangMapConverters.toTopParentType(statement.getLong(topParentTypeIndex).toInt())
                        val topParentUid1 = statement.getLong(topParentUid1Index)
                        val topParentUid2 = statement.getLong(topParentUid2Index)
                        val propType = LangMapConverters.toPropType(statement.getLong(propTypeIndex).toInt())
                        val propFk = statement.getLong(propFkIndex)
                        val lang = statement.s(langIndex)
                        // region is the only nullable column; lang and value are read directly.
                        val region = if (statement.isNull(regionIndex)) null else statement.s(regionIndex)
                        val value = statement.s(valueIndex)
                        result.add(LangMapEntry(id, topParentType, topParentUid1, topParentUid2, propType, propFk,
                            lang, region, value))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            16 -> {
                return ConfigurationCollector.a(param1 as ConfigurationCollector.Prefix)
            }
            17 -> {
                return ReportDistributor.b(param1 as RetryPolicy.FailedSender)
            }
            18 -> {
                return ReportDistributor.a(param1 as RetryPolicy.FailedSender)
            }
            19 -> {
                val restore = i3.x_2.d
                val param1 = param1 as g1.b1_2

                // Arguments that pass the cast but are not q1.l_2 fail here with
                // IllegalArgumentException.
                require(param1 is q1.l_2)

                // Restores the saved value, if any, into a new state with the same policy.
                var any: Any? = null
                // A null value skips the restore function entirely, and null is passed on as the
                // restored value.
                if (param1.value != null) {
                    val value = param1.value
                    any = (restore.n as (Any?) -> Any?).invoke(value)
                }

                return g1.k1_2(any, param1.c())
            }
            20 -> {
                val param1 = param1 as Map<String, String>
                return p1.d_2(param1)
            }
            21 -> {
                return param1
            }
            22 -> {
                return ze.h_2.l
            }
            23 -> {
                // The lock on q1.k_2.c is held for the whole pass, so every observer runs while
                // the lock is held.
                synchronized(q1.k_2.c) {
                    var i = 0
                    val observers = q1.k_2.i
                    // The size is read once before the loop, so observers added by a callback
                    // during this pass are not invoked in it.
                    val size = (observers as Collection<*>).size
                    while (i < size) {
                        ((observers as List<*>)[i] as (Any?) -> Any?).invoke(param1)
                        i++
                    }
                }
                return Unit
            }
            24 -> {
                val a: LambdaDispatcher = q1.k_2.a
                return Unit
            }
            25 -> {
                val param1 = param1 as pc.b_2
                val pluginConfig = param1.b

                val v = pluginConfig as qc.b_2

                val url = v.b
                val httpRequest = v.a_3

                // Both handlers capture the same url, request and pc.b_2 and are registered under
                // two different keys.
                param1.a(
                    pc.g_2.o,
                    qc.d_2(url, httpRequest, param1, null)
                )

                param1.a(
                    pc.g_2.p,
                    qc.e_2 (url, httpRequest, param1, null)
                )

                return Unit
            }
            26 -> {
                val param1 = param1 as qc.a_2
                return param1.a.toString()
            }
            // Returns true only for a null argument; any other value, including Unit, gives false.
            27 -> return param1 == null
            28 -> {
                return "assigneeperson"
            }
            else ->{
                // Any caseIndex outside 0 to 28, including negative values, takes this branch.
                val param1 = param1 as pe.b_2

                val existingBasePath = k8.a_2.c0(param1)

                // The value from k8.a_2.c0 wins when it is non-null. Otherwise rf.d_2 is computed
                // only if vf.e1_2.h returns true, and the result is null in every other case.
                val basePath = existingBasePath ?: if(vf.e1_2.h(param1)) {
                    rf.d_2(param1)
                }else{null}

                return basePath
            }
        }
    }
}
