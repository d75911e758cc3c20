package jp.co.cyberagent.android.gpuimage;

/**
 * The gpuimage library's R, which javac asks for when it reads the library's classes beside
 * R$styleable; the library reads only R$styleable.
 */
public final class R {
}
