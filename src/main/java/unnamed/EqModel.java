/*
 * Mutable holder of an int img and a text. The constructor and setText both reject a null text,
 * while img takes any int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqModel {

    private int img;

    private String text;

    public EqModel(int img, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.img = img;
        this.text = text;
    }

    public final int getImg() {
        return this.img;
    }

    public final String getText() {
        return this.text;
    }

    public final void setImg(int img) {
        this.img = img;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
