// Replacement for the VideoHandle library's editor (not served by any registry): builds the ffmpeg
// command for the work asked and runs Debian's ffmpeg program on a background thread.
package VideoHandle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {

    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Cuts the video to its clip, lays its pictures over it and writes the output's file. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        if (video.clipDuration >= 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(video.clipStart), "-t", String.valueOf(video.clipDuration)));
        }
        args.addAll(Arrays.asList("-i", video.path));
        if (!video.draws.isEmpty()) {
            StringBuilder filter = new StringBuilder();
            String last = "0:v";
            for (int i = 0; i < video.draws.size(); i++) {
                EpDraw draw = video.draws.get(i);
                args.addAll(Arrays.asList("-i", draw.picPath));
                filter.append('[').append(i + 1).append(":v]scale=").append((int) draw.width).append(':').append((int) draw.height);
                if (draw.rotate != 0) {
                    String angle = draw.rotate + "*PI/180";
                    filter.append(",rotate=").append(angle).append(":c=none:ow=rotw(").append(angle).append("):oh=roth(").append(angle).append(')');
                }
                filter.append("[p").append(i).append("];[").append(last).append("][p").append(i).append("]overlay=")
                        .append(draw.x).append(':').append(draw.y).append("[v").append(i).append("];");
                last = "v" + i;
            }
            filter.setLength(filter.length() - 1);
            args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[" + last + "]", "-map", "0:a?"));
        }
        args.add(output.outPath);
        run(args, video.clipDuration, listener);
    }

    /** Makes a GIF of the video at fps frames a second, its frames width x height times scale. */
    public static void video2Gif(String videoPath, String gifPath, int fps, int width, int height, float scale, OnEditorListener listener) {
        String size = (int) (width * scale) + ":" + (int) (height * scale);
        run(new ArrayList<>(Arrays.asList("-i", videoPath, "-vf", "fps=" + fps + ",scale=" + size, gifPath)), -1, listener);
    }

    /** Progress is ffmpeg's time= against the known duration, or else the input's own. */
    private static void run(final List<String> args, final float duration, final OnEditorListener listener) {
        args.addAll(0, Arrays.asList("ffmpeg", "-nostdin", "-hide_banner", "-y"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This starts an ffmpeg program found on the PATH, and without one start
                    // throws and onFailure is called. The VideoHandle library instead runs ffmpeg
                    // in-process through its own bundled native code.
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    Reader reader = new InputStreamReader(process.getInputStream());
                    StringBuilder line = new StringBuilder();
                    float total = duration;
                    int c;
                    while ((c = reader.read()) != -1) {
                        if (c != '\r' && c != '\n') {
                            line.append((char) c);
                            continue;
                        }
                        String text = line.toString();
                        line.setLength(0);
                        if (total < 0 && text.trim().startsWith("Duration:")) {
                            total = Math.max(0, seconds(text, "Duration:"));
                        } else if (total > 0 && text.contains("time=")) {
                            float time = seconds(text, "time=");
                            if (time >= 0) listener.onProgress(Math.min(1f, time / total));
                        }
                    }
                    if (process.waitFor() == 0) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure();
                    }
                } catch (IOException | InterruptedException e) {
                    listener.onFailure();
                }
            }
        }).start();
    }

    /** The hh:mm:ss.xx after key in seconds, or -1 when there is none. */
    private static float seconds(String text, String key) {
        Matcher m = TIME.matcher(text.substring(text.indexOf(key) + key.length()).trim());
        if (!m.lookingAt()) return -1;
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Float.parseFloat(m.group(3));
    }
}
