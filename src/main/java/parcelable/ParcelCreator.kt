/*
 * Acts as a single Parcelable.Creator for seventeen listed types plus a fallback, with the
 * constructor's integer choosing which one it builds. Each branch of createFromParcel must read
 * fields in the order they were written, and newArray uses the same numbering, so a creator's
 * objects and arrays agree. Codes 0–16 map to media, session, activity-result and download types;
 * any other code builds a ParcelImpl.
 */
package parcelable

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4TimestampData
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.versionedparcelable.ParcelImpl
import resultreceiver.ResultReceiverInterface
import resultreceiver.ResultReceiverProxy
import resultreceiver.ResultReceiverStub

class ParcelCreator(private val type: Int) : Parcelable.Creator<Parcelable> {

    override fun createFromParcel(parcel: Parcel): Parcelable? = when (type) {
        0 -> VorbisComment(parcel)
        1 -> DrmInitData(parcel)
        2 -> Metadata(parcel)
        3 -> StreamKey(parcel)
        4 -> MdtaMetadataEntry(parcel)
        5 -> Mp4LocationData(parcel)
        6 -> Mp4TimestampData(parcel)
        7 -> MediaItem(parcel)

        8 -> {
            // Type 8 rebuilds a MediaDescriptionCompat from a platform MediaDescription; if the
            // platform creator yields null, so does this call.
            val obj: MediaDescription = MediaDescription.CREATOR.createFromParcel(parcel) ?: return null
            val mediaId: String? = android.support.v4.media.a_2.g(obj)
            val title: CharSequence? = android.support.v4.media.a_2.i(obj)
            val subTitle: CharSequence? = android.support.v4.media.a_2.h(obj)
            val desc: CharSequence? = android.support.v4.media.a_2.c(obj)
            val icon: Bitmap? = android.support.v4.media.a_2.e(obj)
            val iconUri: Uri? = android.support.v4.media.a_2.f(obj)
            var extras: Bundle? = android.support.v4.media.a_2.d(obj)
            // Only a non-null extras bundle goes through the b_2.t call; a null bundle leaves
            // mediaUri null.
            if (extras != null) {
                extras = android.support.v4.media.session.b_2.t(extras)
            }
            val mediaUri: Uri? = when (extras) {
                null -> null
                else -> extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
            }
            // A media URI carried in extras is lifted out. If the bundle holds the null-bundle
            // flag and exactly two keys, meaning just the flag and the URI, extras become null.
            // Otherwise both keys are removed, so {MEDIA_URI, flag, "k"} leaves only "k".
            if (mediaUri != null) {
                when {
                    extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2 -> extras = null

                    else -> {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                    }
                }
            }
            // The URI from extras wins; without one, the value comes from the call on obj instead.
            val uri2 = when (mediaUri) {
                null -> android.support.v4.media.b_2.a(obj)
                else -> mediaUri
            }
            val mediaDescriptionCompat = MediaDescriptionCompat(
                mediaId, title, subTitle, desc, icon, iconUri, extras, uri2
            )
            mediaDescriptionCompat.i = obj
            mediaDescriptionCompat
        }

        9 -> MediaMetadataCompat(parcel)
        10 -> {
            // Reads the int before the float although RatingCompat takes the float first; the read
            // order must follow the parcel, not the constructor.
            val intValue = parcel.readInt()
            val floatValue = parcel.readFloat()
            RatingCompat(floatValue, intValue)
        }
        11 -> {
            val receiver = ResultReceiver()
            val binder = parcel.readStrongBinder()
            ResultReceiverStub.transactionCode
            var callback: ResultReceiverInterface? = null
            // A null binder leaves the callback null. A binder whose local interface is a
            // ResultReceiverInterface is used directly, and any other binder is wrapped in a
            // ResultReceiverProxy that holds it as remote.
            if (binder != null) {
                val local = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR)
                if (local != null && local is ResultReceiverInterface) {
                    callback = local
                } else {
                    val proxy = ResultReceiverProxy()
                    callback = proxy
                    proxy.remote = binder
                }
            }
            receiver.a = callback
            receiver
        }
        12 -> HlsTrackMetadataEntry(parcel)
        13 -> {
            val resultCode = parcel.readInt()
            var intent: Intent? = null
            // A nonzero int marks that an Intent follows; for example, -1 followed by 0 yields an
            // ActivityResult with code -1 and a null intent.
            if (parcel.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(parcel)
            }
            ActivityResult(resultCode, intent)
        }

        14 -> {
            // The IntentSender must be present, since !! throws on null, while the fill-in Intent
            // may be null; the two flag ints follow, mask first, then values.
            val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!
            val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
            val flagsMask = parcel.readInt()
            val flagsValues = parcel.readInt()
            IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues)
        }
        15 -> DownloadRequest(parcel)
        16 -> Requirements(parcel.readInt())
        else -> ParcelImpl(parcel)
    }

    /**
     * Returns a null-filled array of the type that createFromParcel builds for the same code, so
     * code 8 yields MediaDescriptionCompat and any code outside 0–16 a ParcelImpl array.
     */
    override fun newArray(size: Int): Array<out Parcelable?> = when (type) {
        0 -> arrayOfNulls<VorbisComment>(size)
        1 -> arrayOfNulls<DrmInitData>(size)
        2 -> arrayOfNulls<Metadata>(size)
        3 -> arrayOfNulls<StreamKey>(size)
        4 -> arrayOfNulls<MdtaMetadataEntry>(size)
        5 -> arrayOfNulls<Mp4LocationData>(size)
        6 -> arrayOfNulls<Mp4TimestampData>(size)
        7 -> arrayOfNulls<MediaItem>(size)
        8 -> arrayOfNulls<MediaDescriptionCompat>(size)
        9 -> arrayOfNulls<MediaMetadataCompat>(size)
        10 -> arrayOfNulls<RatingCompat>(size)
        11 -> arrayOfNulls<ResultReceiver>(size)
        12 -> arrayOfNulls<HlsTrackMetadataEntry>(size)
        13 -> arrayOfNulls<ActivityResult>(size)
        14 -> arrayOfNulls<IntentSenderRequest>(size)
        15 -> arrayOfNulls<DownloadRequest>(size)
        16 -> arrayOfNulls<Requirements>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    }
}
