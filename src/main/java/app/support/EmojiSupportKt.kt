/*
 * Groups top-level helpers: finding a system emoji font provider and building a font request for
 * it, reading a stream to its end, merging sets in order, mapping view visibility to codes, and
 * routines that consume a P0.g_2 value. readVarInt supplies the entry count that skipPictureParams
 * loops over. parseEmojiFont reads size-prefixed records, optionally inflating a compressed
 * payload first, and rebuilds mesh data from zigzag-coded index deltas. Each reader routine works
 * on the object passed in, so its calls must stay in the order written.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater

@JvmField
var encodedString: String = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

@JvmField
var flag: Boolean = false

const val DEFAULT_FIRST = 0
const val DEFAULT_SECOND = 0
const val DEFAULT_THIRD = 0

public fun walkParentViews(inputConnection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
    if (inputConnection != null && editorInfo.hintText == null) {
        var obj: ViewParent? = view.parent
        while (obj is View) {
            obj = obj.getParent()
        }
    }
}

/**
 * Returns an empty string rather than null when T2.d_2.k().I is false, so callers cannot tell a
 * disabled check from an empty value.
 */
public fun fetchConfigValue(context: Context?, payRequest: i3.b_2): String? {
    if (!T2.d_2.k().I) {
        return ""
    }
    return w2.b_2.b(1, 1L, TimeUnit.DAYS, c5.a_2(25), w2.c_2(context?.applicationContext, 0), true, 200L, TimeUnit.MILLISECONDS, payRequest, true) as String?
}

public fun createSerialDescriptor(serialName: String, typeParameters: Array<h6.f_2>): h6.g_2 {
    // require throws IllegalArgumentException for a blank name before any builder is made.
    require(!V5.h_2.a0(serialName)) { "Blank serial names are prohibited" }
    val builder = h6.a_2(serialName)
    return h6.g_2(serialName, h6.h_2.g, builder.b.size, B5.i_2.E(typeParameters), builder)
}

/**
 * Makes the same kind of w2.b_2.b call as fetchConfigValue but with no enabled check; the
 * arguments differ in the leading 3, c5.a_2(26), a w2.d_2 built from the request, a 3-second
 * rather than 200 ms duration, and a final false.
 */
public fun fetchEmojiFontName(context: Context?, request: i3.b_2): String? {

    return w2.b_2.b(3, 1L, TimeUnit.DAYS, c5.a_2(26), w2.d_2(context?.applicationContext, request), true, 3L, TimeUnit.SECONDS, request, false)
        as String?
}

public fun createDefaultEmojiConfig(context: Context): H.s_2? {
    val signatureReader: f3.b_2 = if (Build.VERSION.SDK_INT >= 28) H.c_2(10) else f3.b_2(10)
    val packageManager = context.getPackageManager()
    Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
    var provider: ProviderInfo? = null
    // Pick the first font provider that belongs to a system app
    for (resolveInfo in packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
        val providerInfo = resolveInfo.providerInfo
        if (providerInfo != null) {
            val applicationInfo = providerInfo.applicationInfo
            // The value 1 is ApplicationInfo.FLAG_SYSTEM, and break keeps the first match in the
            // order the package manager returned.
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                provider = providerInfo
                break
            }
        }
    }
    var request: FontRequest? = null
    if (provider != null) {
        try {
            val authority = provider!!.authority
            val packageName = provider!!.packageName
            val signaturesDigest = signatureReader.m(packageManager, packageName)
            val byteSignatures = ArrayList<ByteArray>()
            // A null signature result throws NullPointerException here, which the catch below does
            // not handle.
            val size = signaturesDigest!!.size
            for (i in 0 until size) {
                byteSignatures.add(signaturesDigest[i].toByteArray())
            }
            // All signatures are wrapped in one single-element list, so the request carries one
            // certificate set holding every signature found.
            request = FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(byteSignatures))
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that cannot be found by name is only logged, and the function then returns
            // null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }
    // null means either no system provider matched or building the request failed.
    return if (request != null) H.s_2(H.r_2(context, request)) else null
}

/**
 * Starts with capacity max(8192, available()), using Kotlin's DEFAULT_BUFFER_SIZE, and copies
 * chunks until read returns -1; a read of 0 writes nothing and loops again. The stream is not
 * closed here.
 */
public fun InputStream.readAllBytes(): ByteArray {
    val buff = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, available()))
    val readBuf = ByteArray(DEFAULT_BUFFER_SIZE)
    var read = read(readBuf)
    while (read >= 0) {
        buff.write(readBuf, 0, read)
        read = read(readBuf)
    }
    return buff.toByteArray()
}

/**
 * The receiver's elements are added first, so iteration lists them before the others; capacity
 * comes from B5.C_2.L applied to the combined size.
 */
public fun <T> Set<T>.plusElements(elements: Set<T>): LinkedHashSet<T> {

    val result = LinkedHashSet<T>(B5.C_2.L(size + elements.size))
    result.addAll(this)
    B5.r_2.V(elements, result)
    return result
}

public fun isEnabled(): Boolean {
        return v6.d_2.d
    }

/**
 * A VISIBLE view with alpha 0 reports 4, the same code as INVISIBLE; otherwise VISIBLE maps to 2,
 * GONE to 3, and any other value throws IllegalArgumentException.
 */
public fun View.getVisibilityCode(): Int {
    return if (alpha == 0f && visibility == View.VISIBLE) {
        4
    } else {
        when (visibility) {
            View.VISIBLE -> 2
            View.INVISIBLE -> 4
            View.GONE -> 3
            else -> throw IllegalArgumentException("Unknown visibility $visibility")
        }
    }
}

/**
 * Sums up to three values taken from data.i: the second is taken only when the first equals its
 * all-ones maximum, and the third only when the second does too. With widths 5, 8, 16 as in
 * skipPictureParams, a first value of 7 returns 7; 31 then 20 returns 51; 31, 255, 4 returns 290.
 * Whenever data.b() is below the width about to be passed, -1 is returned instead.
 */
public fun readVarInt(data: P0.g_2, length: Int, of_bits_length_continuation: Int, ff_bit_length_continuation: Int): Int {
    S.b_2.e(Math.max(Math.max(length, of_bits_length_continuation), ff_bit_length_continuation) <= 31)
    // Each maximum is (1 shl width) - 1, so width 5 gives 31; capping widths at 31 keeps this
    // inside Int range.
    val variableLengthMaxValue: Int = (1 shl length) - 1
    val sixteenBitLengthContinuationMaxValue: Int = (1 shl of_bits_length_continuation) - 1
    H2.b_2.j(H2.b_2.j(variableLengthMaxValue, sixteenBitLengthContinuationMaxValue),
            (1 shl ff_bit_length_continuation))
    if (data.b() < length) {
        return -1
    } else {
        var value: Int = data.i(length)
        value = if (value != variableLengthMaxValue) {
            value
        } else if (data.b() < of_bits_length_continuation) {
            return -1
        } else {
            val anotherByteValue: Int = data.i(of_bits_length_continuation)
            value += anotherByteValue
            if (anotherByteValue != sixteenBitLengthContinuationMaxValue) {
                value
            } else if (data.b() < ff_bit_length_continuation) {
                return -1
            } else {
                value + data.i(ff_bit_length_continuation)
            }
        }
        return value
    }
}

/**
 * The two flags come from data.h() after the fixed t(3) and t(8) calls and each gates one more
 * call, so reordering these calls changes what every later call sees.
 */
public fun skipHeaderBits(data: P0.g_2) {
    data.t(3)
    data.t(8)
    val raw_picture_flag: Boolean = data.h()
    val modes_8x8_flag_is_11: Boolean = data.h()
    if (raw_picture_flag) {
        data.t(5)
    }
    if (modes_8x8_flag_is_11) {
        data.t(6)
    }
}

public fun parseEmojiFont(headerReader: S.q_2): ArrayList<q0.e_2>? {
    var headerReaderLocal = headerReader
    // Any nonzero value from t() rejects the input at once.
    if (headerReaderLocal.t() != 0) {
        return null
    }
    headerReaderLocal.G(7)
    var fourCcValue = headerReaderLocal.g()
    // This constant marks a raw deflate payload, hence Inflater(true) with no zlib header; S.y_2.H
    // writes it into a new S.q_2, which replaces the input reader. A second constant means records
    // are read in place, and anything else gives null.
    if (fourCcValue == 1684433976) {
        val outputReader = S.q_2()
        val inflater = Inflater(true)
        try {
            if (!S.y_2.H(headerReaderLocal, outputReader, inflater)) {
                return null
            }
        } finally {
            // end() frees the inflater's native memory whether inflation succeeded, failed or
            // threw.
            inflater.end()
        }
        headerReaderLocal = outputReader
    } else if (fourCcValue != 1918990112) {
        return null
    }
    val wawrGroupedParameters = ArrayList<q0.e_2>()
    var currentPosition = headerReaderLocal.b
    val limit = headerReaderLocal.c
    while (currentPosition < limit) {
        // The first value of each record is its size counted from currentPosition; a size that
        // does not move forward or runs past c falls through to the final return null and fails
        // the whole parse.
        val endPosition = headerReaderLocal.g() + currentPosition
        if (endPosition > currentPosition && endPosition <= limit) {
            fourCcValue = headerReaderLocal.g()
            if (fourCcValue != 1835365224) {
                // Unhandled box type: Skip to the box end
                headerReaderLocal.F(endPosition)
                currentPosition = endPosition
                continue
            }
            // Every return@parseMesh null, from a count over its cap or an index out of range,
            // also reaches that final return null and discards the records already collected.
            val wawrGroup: q0.e_2? = run parseMesh@{
                val vertexCount = headerReaderLocal.g()
                if (vertexCount > 10000) {
                    return@parseMesh null
                }
                val vertices = FloatArray(vertexCount)
                for (i in 0 until vertexCount) {
                    vertices[i] = Float.fromBits(headerReaderLocal.g())
                }
                val coordinateCount = headerReaderLocal.g()
                if (coordinateCount > 32000) {
                    return@parseMesh null
                }
                val log2 = Math.log(2.0)
                // Index deltas are zigzag coded, so the width allows twice the vertex count: for
                // 100 vertices, ceil(log2(200)) = 8.
                val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                val data = headerReaderLocal.a
                val bitReader = P0.g_2(data, data.size)
                // The new reader shares the record's byte array and is placed at the header
                // reader's byte offset times 8.
                bitReader.q(headerReaderLocal.b * 8)
                val coordinates = FloatArray(coordinateCount * 5)
                val lastIndices = IntArray(5)
                var coordinateIndex = 0
                for (i in 0 until coordinateCount) {
                    for (j in 0 until 5) {
                        val previous = lastIndices[j]
                        // Zigzag-encoded delta against the previous index of this component
                        val raw = bitReader.i(vertexIndexBits)
                        // Zigzag decoding maps raw 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2, and each of
                        // the five components keeps its own previous index in lastIndices.
                        val index = ((raw shr 1) xor -(raw and 1)) + previous
                        if (index >= vertexCount || index < 0) {
                            return@parseMesh null
                        }
                        coordinates[coordinateIndex] = vertices[index]
                        lastIndices[j] = index
                        coordinateIndex++
                    }
                }
                // Rounds the value up to a multiple of 8 before the sub-mesh header, so 13 becomes
                // 16 and 16 stays 16.
                bitReader.q((bitReader.g() + 7) and 7.inv())
                val subMeshCount = bitReader.i(32)
                val subMeshes = arrayOfNulls<L0.g_2>(subMeshCount)
                for (k in 0 until subMeshCount) {
                    val textureId = bitReader.i(8)
                    val drawMode = bitReader.i(8)
                    val meshVertexCount = bitReader.i(32)
                    if (meshVertexCount > 128000) {
                        return@parseMesh null
                    }
                    // Same width rule as for vertices, applied to the coordinate count; the
                    // running index starts again at 0 for each sub-mesh.
                    val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                    val positions = FloatArray(meshVertexCount * 3)
                    val textureCoords = FloatArray(meshVertexCount * 2)
                    var index = 0
                    for (n in 0 until meshVertexCount) {
                        val raw = bitReader.i(coordinateIndexBits)
                        index = ((raw shr 1) xor -(raw and 1)) + index
                        if (index < 0 || index >= coordinateCount) {
                            return@parseMesh null
                        }
                        val positionOffset = n * 3
                        val coordinateOffset = index * 5
                        // Components 0 to 2 of the chosen coordinate become the position, and
                        // components 3 and 4 become the texture coordinate.
                        positions[positionOffset] = coordinates[coordinateOffset]
                        positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                        positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                        val textureOffset = n * 2
                        textureCoords[textureOffset] = coordinates[coordinateOffset + 3]
                        textureCoords[textureOffset + 1] = coordinates[coordinateOffset + 4]
                    }
                    subMeshes[k] = L0.g_2(textureId, positions, textureCoords, drawMode)
                }
                q0.e_2(subMeshes)
            }
            if (wawrGroup != null) {
                wawrGroupedParameters.add(wawrGroup)
                // After a good mesh, currentPosition moves to the record end and the same end is
                // passed to F before the next record.
                currentPosition = endPosition
                headerReaderLocal.F(currentPosition)
                continue
            }
        }
        return null
    }
    return wawrGroupedParameters
}

public fun skipPictureParams(data: P0.g_2) {
    // The value picks the layout: 0 ends with t(6), 1 with t(7 * count), 2 walks count entries,
    // and 3 only reads the count.
    val pic_param_set_id: Int = data.i(2)
    if (pic_param_set_id == 0) {
        data.t(6)
    } else {
        // A -1 from readVarInt makes this 0, so no entries are walked.
        val pic_param_set_id_e: Int = 1 + readVarInt(data, 5, 8, 16)
        if (pic_param_set_id == 1) {
            data.t(7 * pic_param_set_id_e)
        } else if (pic_param_set_id == 2) {
            val rectangular_partition_flag: Boolean = data.h()
            val macroblock_position_index_multiplier = if (rectangular_partition_flag) {
                1
            } else {
                5
            }
            val macroblock_position_index_bit_length = if (rectangular_partition_flag) {
                7
            } else {
                5
            }
            val macroblock_position_index_exponential_golomb_adjustment = if (rectangular_partition_flag) {
                8
            } else {
                6
            }
            var macroblock_mirror_mode_raw_value_times_macroblock_position_index_multiplier_is_non_zero = 0
            while (macroblock_mirror_mode_raw_value_times_macroblock_position_index_multiplier_is_non_zero < pic_param_set_id_e) {
                var main_macroblock_position_index: Int
                var rectangular_partition_dimensions_and_mirror_mode: Int
                // A true flag takes the short form: t(7) and an index of 0, which skips every
                // later check for this entry.
                if (data.h()) {
                    data.t(7)
                    main_macroblock_position_index = 0
                } else {
                    rectangular_partition_dimensions_and_mirror_mode = data.i(2)
                    if (rectangular_partition_dimensions_and_mirror_mode == 3) {
                        if (data.i(macroblock_position_index_bit_length) * macroblock_position_index_multiplier != 0) {
                            data.s()
                        }
                    }
                    // With the flag false, a value of 36 scales to 180, which like 0 skips the
                    // extra s() and the later flag; a value of 1 scales to 5 and triggers both.
                    main_macroblock_position_index = data.i(macroblock_position_index_exponential_golomb_adjustment) * macroblock_position_index_multiplier
                    if (main_macroblock_position_index != 0 && main_macroblock_position_index != 180) {
                        data.s()
                    }
                    data.s()
                }
                // Only a scaled index other than 0 and 180 reads this flag, and a true flag makes
                // the entry count twice toward pic_param_set_id_e.
                if (main_macroblock_position_index != 0 && main_macroblock_position_index != 180) {
                    if (data.h()) {
                        // Skips the following entry
                        macroblock_mirror_mode_raw_value_times_macroblock_position_index_multiplier_is_non_zero++
                    }
                }
                macroblock_mirror_mode_raw_value_times_macroblock_position_index_multiplier_is_non_zero++
            }
        }
    }
}

/**
 * Returns a new set and leaves the receiver unchanged; an element already present keeps its
 * earlier position instead of moving to the end.
 */
public fun Set<b1.i_2>.plusElement(element: b1.i_2): LinkedHashSet<b1.i_2> {
    val result = LinkedHashSet<b1.i_2>(B5.C_2.L(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
