package dvb

/** The DVB subtitle parser (media3's DvbParser). */
typealias DvbSubtitleParser = androidx.media3.extractor.text.dvb.DvbParser
