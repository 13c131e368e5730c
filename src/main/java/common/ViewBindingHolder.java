/*
 * Stores eight views under both layouts' names so each screen reads its own fields and ignores the
 * others. The aliases are fixed: btn100 is the same object as bassBoostTxt, btn30 as
 * bassBoosterLay, btn60 as bassBoosterProgress and muteBtn as virtualizerProgress.
 */
package common;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One view binding for two nine-view layouts. In fragment_equalizer: the bass boost and
 * virtualizer knobs. In fragment_volume: the volume buttons row (btn100, btn30, btn60, three
 * dividers, the row, muteBtn).
 */
public final class ViewBindingHolder {
    public final ConstraintLayout root;
    public final Object bassBoostTxt;
    public final Object bassBoosterLay;
    public final Object bassBoosterProgress;
    public final Object bassKnobView;
    public final Object virtualizerKnobView;
    public final Object virtualizerTxt;
    public final Object virtualizerLay;
    public final Object virtualizerProgress;
    public final Object btn100;
    public final Object btn30;
    public final Object btn60;
    public final Object muteBtn;

    /**
     * Views arrive in the equalizer names' order; for fragment_volume the buttons must go in slots
     * one, two, three and eight to land in btn100, btn30, btn60 and muteBtn.
     */
    public ViewBindingHolder(ConstraintLayout root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8) {
        this.root = root;
        bassBoostTxt = v1;
        bassBoosterLay = v2;
        bassBoosterProgress = v3;
        bassKnobView = v4;
        virtualizerKnobView = v5;
        virtualizerTxt = v6;
        virtualizerLay = v7;
        virtualizerProgress = v8;
        btn100 = v1;
        btn30 = v2;
        btn60 = v3;
        muteBtn = v8;
    }
}
