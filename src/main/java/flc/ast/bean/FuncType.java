package flc.ast.bean;

/**
 * The cloud vision effects of the special effects screen.
 */
public enum FuncType {
    /**
     * F3DCARTOON keeps this form because a Java identifier cannot start with a digit.
     */
    FACE_PRETTY, AGE_GENERATION, EYE_CLOSE2OPEN, IMG_STYLE_CONVERSION, F3DCARTOON
}
