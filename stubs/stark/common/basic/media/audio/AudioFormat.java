// Replacement for the app framework's audio format list (not served by any registry).
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3, AAC, WAV
}
