/*
 * Decodes a DVB application information table section into AppInfoTable entries. Each entry pairs
 * an application control code with a URL. The URL joins the base text from a transport protocol
 * descriptor to the text of a simple application location descriptor. Each application loop is
 * scanned descriptor by descriptor. An application without both parts is dropped, and a section
 * that yields none decodes to null.
 */
package media.dvb;

import P0.g_2;

import Q4.d_2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class AppInfoTableDecoder extends H2.a_2 {
    @Override
    public final Metadata g(androidx.media3.extractor.metadata.MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        // Only tables with id 0x74 are decoded.
        if (byteBuffer.get() != 0x74) {
            // Returning null tells the caller that this buffer carries no metadata.
            return null;
        }
        g_2 bitReader = new g_2(byteBuffer.array(), byteBuffer.limit());
        bitReader.t(12);
        int sectionLength = bitReader.i(12);
        int bytePosition = bitReader.f();
        // The section length counts the trailing 4-byte CRC, which is excluded. For example,
        // length 100 at position 3 gives sectionEnd 99.
        int sectionEnd = (sectionLength + bytePosition) - 4;
        bitReader.t(44);
        int commonLength = bitReader.i(12);
        // The common descriptor loop is skipped whole; only per-application descriptors are read.
        bitReader.u(commonLength);
        bitReader.t(16);
        ArrayList tables = new ArrayList();
        // Each pass decodes one application entry, up to the end of the section.
        while (bitReader.f() < sectionEnd) {
            bitReader.t(48);
            int controlCode = bitReader.i(8);
            bitReader.t(4);
            int loopLength = bitReader.i(12);
            int loopStart = bitReader.f();
            int loopEnd = loopLength + loopStart;
            String suffix = null;
            String prefix = null;
            while (bitReader.f() < loopEnd) {
                int descriptorTag = bitReader.i(8);
                int descriptorLength = bitReader.i(8);
                int descriptorEnd = bitReader.f() + descriptorLength;
                // Tag 2 is the transport protocol descriptor. Only protocol id 3 (HTTP) supplies a
                // URL base.
                if (descriptorTag == 2) {
                    int protocolId = bitReader.i(16);
                    bitReader.t(8);
                    if (protocolId == 3) {
                        // Each URL base record overwrites prefix, so the last one wins; its
                        // extension entries are skipped.
                        while (bitReader.f() < descriptorEnd) {
                            int textLength = bitReader.i(8);
                            Charset charset = d_2.a;
                            byte[] textBytes = new byte[textLength];
                            bitReader.l(textBytes, textLength);
                            prefix = new String(textBytes, charset);
                            int extensionCount = bitReader.i(8);
                            for (int index = 0; index < extensionCount; index++) {
                                int extensionLength = bitReader.i(8);
                                bitReader.u(extensionLength);
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    Charset charset = d_2.a;
                    byte[] textBytes = new byte[descriptorLength];
                    bitReader.l(textBytes, descriptorLength);
                    suffix = new String(textBytes, charset);
                }
                // Jumps to the descriptor's end however much was read, so unknown tags and
                // leftover bytes are skipped.
                bitReader.q(descriptorEnd * 8);
            }
            bitReader.q(loopEnd * 8);
            // For example, prefix "base/" and suffix "index.html" give "base/index.html". If
            // either part is missing, there is no entry.
            if (prefix != null && suffix != null) {
                tables.add(new AppInfoTable(controlCode, prefix.concat(suffix)));
            }
        }
        // null when no application had both parts.
        return !tables.isEmpty() ? new Metadata(tables) : null;
    }
}
