/*
 * Draws an animated edge-lighting border: a sweep-gradient disc is spun behind a clip that exposes
 * only a band along the view's edges, joined with a notch, waterdrop or hole cutout chosen by
 * selectedScreen. onDraw rebuilds that clip only while initialized is false. Setters such as
 * setTopRadius(int) or setHoleSize store the value in preferences, clear initialized and
 * invalidate, so the next frame rebuilds the clip; their float overloads only assign the field.
 * Each frame turns the canvas by rotAngle, paints the gradient wedges, then moves rotAngle by
 * angleSpeed in the chosen direction. While borderAnimation and swStatus are both true, onDraw
 * invalidates itself, so frames keep coming.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity.edgelighting;

import helpers.ViewPrefs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import app.utils.ViewHelpersKt;

import app.rating.AppState;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import kotlin.ResultKt;

import java.util.ArrayList;

import prefs.PreferenceWriter;

import prefs.PreferenceProvider;

import logging.DebugLog;

public final class BorderView extends View {

    // True once the clip path for the current shape has been built.
    public boolean initialized;
    /**
     * Starts as a 600 by 300 rectangle; the HOLE branch of onDraw replaces it with the hole's
     * bounding box each time the clip is rebuilt.
     */
    public android.graphics.RectF rectF;

    public boolean initShape;

    public int statusBarHight;
    public int navBarHeight;
    /**
     * Refreshed by createRoundedPath on every rebuild and added into the y of onDraw's rotation
     * pivot.
     */
    public int statusBarHeight;
    public int navigationBarHeight;

    /**
     * Current canvas rotation in degrees; onDraw adds or subtracts angleSpeed after every frame
     * and never wraps it back into 0 to 360.
     */
    public float rotAngle;
    /**
     * Angle at which the first of onDraw's wedges begins; the other wedges follow at fixed steps
     * from here.
     */
    public float startAngle;
    /**
     * Degrees added to rotAngle per drawn frame; at the default 2 and 60 frames a second the
     * lighting turns 120 degrees a second.
     */
    public int angleSpeed;
    public boolean swStatus;
    /**
     * Fixed at 50 and only returned by getStrokeWidth; the border stroke itself follows
     * borderWidth.
     */
    public final float strokeWidth;

    public boolean borderAnimation = true;
    /**
     * True turns the canvas clockwise, since a positive Canvas.rotate angle turns clockwise on
     * screen.
     */
    public boolean rotDirection;

    /**
     * Rounded outline of the whole view, replaced on each rebuild; its stroke area, not its
     * interior, becomes the visible band.
     */
    public android.graphics.Path borderPath;
    /**
     * Latest cutout outlines, each replaced only when its own screen type is rebuilt, so switching
     * screens leaves the old path here but no longer joined into the clip.
     */
    public android.graphics.Path pathWd;
    public android.graphics.Path pathNotch;
    public android.graphics.Path pathHole;

    /**
     * First entry of paintlist and the only paint onDraw draws with; a new SweepGradient shader is
     * put on it every frame.
     */
    public final android.graphics.Paint borderPaint;
    /**
     * Full stroke width of the border outline; a stroke is centred on its path, so only half falls
     * inside the view, e.g. 50 gives a 25 pixel band.
     */
    public float borderWidth;
    /**
     * Never drawn with; it only turns borderPath into a filled outline through getFillPath, with
     * round joins and caps so the corners stay smooth.
     */
    public final android.graphics.Paint strokePaint;

    public final ArrayList<Paint> getPaintlist() {
        return paintlist;
    }

    /**
     * Eight paints; onDraw uses only the list's size to split the circle, 360 / 8 = 45 degrees per
     * wedge.
     */
    public final ArrayList<Paint> paintlist;

    public float myMaxWidth;

    public float mIconHeight;

    public float mIconWidth;

    public int selectedShape;

    /**
     * Picks the cutout onDraw joins to the border: "FULL", "NOTCH", "WATERDROP" or "HOLE"; any
     * other value leaves the clip empty.
     */
    public String selectedScreen;

    /**
     * Hole centre in view pixels, its height (holeDiameter) and the extra straight length
     * (holeWidth) placed between its rounded ends.
     */
    public float holeCenterY;
    public float holeCenterX;
    public float holeDiameter;
    public float holeWidth;

    /**
     * createNotchPath's geometry: half the top opening, depth, half the bottom width, and the top
     * and bottom corner offsets.
     */
    public float nchHeight;
    public float nchTopWidth;
    public float nchBotWidth;
    public float nchTopR;
    public float nchBotR;

    /**
     * Radii for the top pair and the bottom pair of corners in createRoundedPath; both start at 0,
     * giving square corners.
     */
    public float topRadius;
    public float botRadius;

    /**
     * createWaterdropPath's half width, depth, and the control-point offsets at the top edge and
     * at the tip.
     */
    public float wdWidth;
    public float wdHeight;
    public float wdTopR;
    public float wdBotR;

    /**
     * Set only through its setter; it shifts the rotation pivot, the gradient centre and the drawn
     * oval downward.
     */
    public int currentBorderWidth;

    /**
     * Filled by createNotchPath: the four anchor points and six control points of its three cubic
     * segments, so the getters expose the last notch built.
     */
    public float d1x;
    public float d1y;
    public float d2x;
    public float d2y;
    public float d3x;
    public float d3y;
    public float d4x;
    public float d4y;

    public float ctrl1x;
    public float ctrl2x;
    public float ctrl3x;
    public float ctrl4x;
    public float ctrl5x;
    public float ctrl6x;

    public float ctrl1y;
    public float ctrl2y;
    public float ctrl3y;
    public float ctrl4y;
    public float ctrl5y;
    public float ctrl6y;

    public final float wdBaseWidth = 100.0F;

    public float wdYLength = 100.0F;
    public float wdMidLength = 100.0F;
    public float wdMidLengthTop = 100.0F;
    public float wdMidLengthBottom = 100.0F;
    public float wdDiffForBotRadius = 100.0F;

    /**
     * wdTopPoints holds four x,y pairs and wdCurvePoints six, overwritten in place on every
     * waterdrop rebuild.
     */
    public final float[] wdTopPoints;
    public final float[] wdCurvePoints;
    /**
     * Spread evenly around the sweep gradient; red at both ends so the seam at 0 and 360 degrees
     * matches.
     */
    public final int[] gradientColors;

    /**
     * Sets defaults without reading preferences: FULL screen, square corners, a 50 pixel border,
     * speed 2 clockwise, and eight paints of which only the first is drawn with.
     */
    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 50.0F;
        angleSpeed = 2;
        swStatus = true;
        rotDirection = true;
        pathWd = new Path();
        pathNotch = new Path();
        pathHole = new Path();
        Paint p1 = new Paint();
        p1.setColor(Color.RED);
        this.borderPaint = p1;
        Paint p2 = new Paint();
        p2.setColor(Color.GREEN);
        Paint p3 = new Paint();
        p3.setColor(Color.BLUE);
        Paint p4 = new Paint();
        p4.setColor(Color.YELLOW);
        Paint p5 = new Paint();
        p5.setColor(Color.RED);
        Paint p6 = new Paint();
        p6.setColor(Color.GREEN);
        Paint p7 = new Paint();
        p7.setColor(Color.BLUE);
        Paint p8 = new Paint();
        p8.setColor(Color.YELLOW);
        borderWidth = 50.0F;
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(50.0F);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = strokePaint;
        paintlist = ViewHelpersKt.arrayListOf(new Paint[]{borderPaint, p2, p3, p4, p5, p6, p7, p8});
        borderPath = new Path();
        clipPath = new Path();
        selectedScreen = "FULL";
        selectedShape = R.drawable.ic_sound_mute;
        mIconWidth = 90.0F;
        mIconHeight = 90.0F;
        holeDiameter = 100.0F;
        holeWidth = 350.0F;
        rectF = new RectF(0.0F, 0.0F, 600.0F, 300.0F);
        nchHeight = 100.0F;
        nchTopWidth = 100.0F;
        wdWidth = 300.0F;
        wdHeight = 400.0F;
        wdTopPoints = new float[8];
        wdCurvePoints = new float[12];
        gradientColors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.RED};
    }

    public final float getTopRadius() {
        return topRadius;
    }

    public final void setTopRadius(float topRad) {
        topRadius = topRad;
    }

    /**
     * Unlike the float overload, stores the radius under "topSc", clears initialized and
     * invalidates so the next onDraw rebuilds the border; an int argument selects this overload.
     */
    public final void setTopRadius(int topRad) {
        topRadius = topRad;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "topSc", topRad);
        initialized = false;
        invalidate();
    }

    public final float getBotRadius() {
        return botRadius;
    }

    public final void setBotRadius(float botRad) {
        botRadius = botRad;
    }

    /**
     * Same as setTopRadius(int) for the bottom corners, stored under "botSc".
     */
    public final void setBotRadius(int botRad) {
        botRadius = botRad;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "botSc", botRad);
        initialized = false;
        invalidate();
    }

    public final float getMyMaxWidth() {
        return myMaxWidth;
    }

    public final void setMyMaxWidth(float maxW) {
        myMaxWidth = maxW;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * Stores under "bordWidht" and forces a rebuild, because the stroke width is baked into
     * clipPath when it is built; the float overload alone shows only after some later rebuild.
     */
    public final void setBorderWidth(int borderWidth) {
        this.borderWidth = (float) borderWidth;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "bordWidht", borderWidth);
        initialized = false;
        invalidate();
    }

    public final float getMIconWidth() {
        return mIconWidth;
    }

    public final void setMIconWidth(float iconWidth) {
        mIconWidth = iconWidth;
    }

    public final float getMIconHeight() {
        return mIconHeight;
    }

    public final void setMIconHeight(float iconHeight) {
        mIconHeight = iconHeight;
    }

    public int getSelectedShape() {
        return selectedShape;
    }

    public void setSelectedShape(int shape) {
        this.selectedShape = shape;
    }

    public boolean getInitShape() {
        return initShape;
    }

    public void setInitShape(boolean v) {
        this.initShape = v;
    }

    /**
     * Passing false makes the next onDraw rebuild the clip from the current fields; this call
     * alone does not invalidate, so a redraw must come from elsewhere.
     */
    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String getSelectedScreen() {
        return selectedScreen;
    }

    public void setSelectedScreen(String screen) {
        this.selectedScreen = screen;
    }

    /**
     * Persists the screen type through edit().apply() and forces a rebuild; setSelectedScreen only
     * assigns the field.
     */
    public final void setSelectedSc(String screen) {
        selectedScreen = screen;
        ViewPrefs.prefs(this).prefs.edit().putString("selectedSc", screen).apply();
        initialized = false;
        invalidate();
    }

    public final float getHoleCenterX() {
        return holeCenterX;
    }

    public final void setHoleCenterX(float holeCX) {
        holeCenterX = holeCX;
    }

    public final float getHoleCenterY() {
        return holeCenterY;
    }

    public final void setHoleCenterY(float holeCY) {
        holeCenterY = holeCY;
    }

    public float getHoleDiameter() {
        return holeDiameter;
    }

    public void setHoleDiameter(float diameter) {
        this.holeDiameter = diameter;
    }

    public float getHoleWidth() {
        return holeWidth;
    }

    public void setHoleWidth(float holeWidth) {
        this.holeWidth = holeWidth;
    }

    public float getNchHeight() {
        return nchHeight;
    }

    public void setNchHeight(float nchHeight) {
        this.nchHeight = nchHeight;
    }

    public float getNchTopWidth() {
        return nchTopWidth;
    }

    public void setNchTopWidth(float nchTopWidth) {
        this.nchTopWidth = nchTopWidth;
    }

    public float getNchBotWidth() {
        return nchBotWidth;
    }

    public void setNchBotWidth(float nchBotWidth) {
        this.nchBotWidth = nchBotWidth;
    }

    public float getNchTopR() {
        return nchTopR;
    }

    public void setNchTopR(float nchTopR) {
        this.nchTopR = nchTopR;
    }

    public float getNchBotR() {
        return nchBotR;
    }

    public void setNchBotR(float nchBotR) {
        this.nchBotR = nchBotR;
    }

    public float getWdWidth() {
        return wdWidth;
    }

    public void setWdWidth(float wdWidth) {
        this.wdWidth = wdWidth;
    }

    public float getWdHeight() {
        return wdHeight;
    }

    public void setWdHeight(float wdHeight) {
        this.wdHeight = wdHeight;
    }

    public float getWdTopR() {
        return wdTopR;
    }

    public void setWdTopR(float wdTopR) {
        this.wdTopR = wdTopR;
    }

    public float getWdBotR() {
        return wdBotR;
    }

    public void setWdBotR(float wdBotR) {
        this.wdBotR = wdBotR;
    }

    public final float getWdYLength() {
        return wdYLength;
    }

    public final void setWdYLength(float wdYLength) {
        this.wdYLength = wdYLength;
    }

    public final float getWdMidLength() {
        return wdMidLength;
    }

    public final void setWdMidLength(float wdMidLength) {
        this.wdMidLength = wdMidLength;
    }

    public final float getWdMidLengthTop() {
        return wdMidLengthTop;
    }

    public final void setWdMidLengthTop(float wdMidLengthTop) {
        this.wdMidLengthTop = wdMidLengthTop;
    }

    public final float getWdMidLengthBottom() {
        return wdMidLengthBottom;
    }

    public final void setWdMidLengthBottom(float wdMidLengthBottom) {
        this.wdMidLengthBottom = wdMidLengthBottom;
    }

    public final float getWdDiffForBotRadius() {
        return wdDiffForBotRadius;
    }

    public final void setWdDiffForBotRadius(float wdDiffForBotRadius) {
        this.wdDiffForBotRadius = wdDiffForBotRadius;
    }

    public int getCurrentBorderWidth() {
        return currentBorderWidth;
    }

    public void setCurrentBorderWidth(int currentBorderWidth) {
        this.currentBorderWidth = currentBorderWidth;
    }

    public android.graphics.Path getBorderPath() {
        return borderPath;
    }

    public void setBorderPath(android.graphics.Path path) {
        this.borderPath = path;
    }

    public android.graphics.Path getPathWd() {
        return pathWd;
    }

    public void setPathWd(android.graphics.Path path) {
        this.pathWd = path;
    }

    public android.graphics.Path getPathNotch() {
        return pathNotch;
    }

    public void setPathNotch(android.graphics.Path path) {
        this.pathNotch = path;
    }

    public android.graphics.Path getPathHole() {
        return pathHole;
    }

    public void setPathHole(android.graphics.Path path) {
        this.pathHole = path;
    }

    public boolean getSwStatus() {
        return swStatus;
    }

    /**
     * Persists "isLighting" and invalidates; turning it back on restarts the frame loop because
     * that onDraw sees swStatus true and invalidates again.
     */
    public void setSwStatus(boolean enabled) {
        this.swStatus = enabled;
        ViewPrefs.prefs(this).prefs.edit().putBoolean("isLighting", enabled).apply();
        invalidate();
    }

    /**
     * Only assigns: turning lighting on here starts no frames until something else invalidates the
     * view.
     */
    public final void setSwOn(boolean enabled) {
        this.swStatus = enabled;
    }

    public boolean getRotDirection() {
        return rotDirection;
    }

    /**
     * Only assigns, with no persistence; setRotDirection also stores the choice.
     */
    public final void setClockWise(boolean clockwise) {
        this.rotDirection = clockwise;
    }

    public int getAngleSpeed() {
        return angleSpeed;
    }

    public final void setAngleSpeed(int angleSpeed) {
        this.angleSpeed = angleSpeed;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public android.graphics.RectF getRectF() {
        return rectF;
    }

    public void setRectF(android.graphics.RectF rect) {
        this.rectF = rect;
    }

    public int getStatusBarHight() {
        return statusBarHight;
    }

    public void setStatusBarHight(int statusBarHight) {
        this.statusBarHight = statusBarHight;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    /**
     * Stores under "wdTopRad" and rebuilds; there is no range check here, unlike the notch radii.
     */
    public void setWdTopRad(int wdTopRad) {
        wdTopR = (float) wdTopRad;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "wdTopRad", wdTopRad);
        initialized = false;
        invalidate();
    }

    public void setWdBotRad(int wdBotRad) {
        wdBotR = (float) wdBotRad;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "wdBotRad", wdBotRad);
        initialized = false;
        invalidate();
    }

    /**
     * Accepted only when smaller than nchTopWidth; with the default 100, 99 is kept while 100 is
     * ignored and nothing is stored.
     */
    public void setNchTopRad(int nchTopRad) {
        if ((float) nchTopRad < nchTopWidth) {
            nchTopR = (float) nchTopRad;
            PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "nchTopRad", nchTopRad);
            initialized = false;
            invalidate();
        }
    }

    /**
     * Accepted only above 20 and below nchTopWidth, so with nchTopWidth 100 values 21 to 99 pass
     * and 20 is dropped without storing.
     */
    public void setNchBotRad(int nchBotRad) {
        if (nchBotRad > 20 && nchTopWidth > (float) nchBotRad) {
            nchBotR = (float) nchBotRad;
            PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "nchBotRad", nchBotRad);
            initialized = false;
            invalidate();
        }
    }

    /**
     * Persists "isClockwise"; no rebuild is needed because direction only changes how rotAngle
     * moves after each frame.
     */
    public void setRotDirection(boolean clockwise) {
        rotDirection = clockwise;
        ViewPrefs.prefs(this).prefs.edit().putBoolean("isClockwise", clockwise).apply();
        invalidate();
    }

    /**
     * Persists "rotSpeed" and invalidates without clearing initialized, since speed does not
     * affect the clip.
     */
    public void setSpeed(int speed) {
        angleSpeed = speed;
        ViewPrefs.prefs(this).prefs.edit().putInt("rotSpeed", speed).apply();
        invalidate();
    }

    /**
     * Invalidates so that turning animation back on restarts the self-invalidating loop;
     * setAnimating only assigns.
     */
    public final void setBorderAnimation(boolean animating) {
        this.borderAnimation = animating;
        invalidate();
    }

    public void setAnimating(boolean animating) {
        this.borderAnimation = animating;
    }

    /**
     * Sets the straight length between the hole's rounded ends, stored under "holeWidth".
     */
    public final void setHoleWidth(int width) {
        holeWidth = (float) width;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "holeWidth", width);
        this.initialized = false;
        this.invalidate();
    }

    /**
     * Sets the hole's height, which also becomes its corner radius, stored under "holeHeight".
     */
    public final void setHoleHeight(int height) {
        holeDiameter = (float) height;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "holeHeight", height);
        this.initialized = false;
        this.invalidate();
    }

    /**
     * Makes the hole a circle of the given diameter by zeroing holeWidth, only when the size
     * exceeds half the border width; with borderWidth 50, 26 is accepted and 25 ignored. Only the
     * diameter is stored, under "holeHeight".
     */
    public final void setHoleSize(int holeSize) {
        float size = holeSize;
        if (size > borderWidth / 2) {
            holeWidth = 0.0F;
            holeDiameter = size;
            PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "holeHeight", holeSize);
            this.initialized = false;
            this.invalidate();
        }
    }

    public void setNchHeight(int height) {
        nchHeight = (float) height;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "nchHeight", height);
        initialized = false;
        invalidate();
    }

    /**
     * Accepted only below nchTopWidth - nchBotR; with 100 and 30 the limit is 70, so 69 is kept
     * and 70 ignored.
     */
    public void setNchBotWidth(int width) {
        if ((float) width < nchTopWidth - nchBotR) {
            nchBotWidth = (float) width;
            PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "nchBotWidth", width);
            initialized = false;
            invalidate();
        }
    }

    /**
     * Stored under "wdWidht" and forces a rebuild.
     */
    public void setWdWidth(int width) {
        wdWidth = (float) width;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "wdWidht", width);
        initialized = false;
        invalidate();
    }

    public void setWdHeight(int height) {
        wdHeight = (float) height;
        PreferenceWriter.putInt(ViewPrefs.prefs(this).prefs, "wdHeight", height);
        initialized = false;
        invalidate();
    }

    public float getD1x() {
        return d1x;
    }

    public void setD1x(float v) {
        this.d1x = v;
    }

    public float getD1y() {
        return d1y;
    }

    public void setD1y(float v) {
        this.d1y = v;
    }

    public float getD2x() {
        return d2x;
    }

    public void setD2x(float v) {
        this.d2x = v;
    }

    public float getD2y() {
        return d2y;
    }

    public void setD2y(float v) {
        this.d2y = v;
    }

    public float getD3x() {
        return d3x;
    }

    public void setD3x(float v) {
        this.d3x = v;
    }

    public float getD3y() {
        return d3y;
    }

    public void setD3y(float v) {
        this.d3y = v;
    }

    public float getD4x() {
        return d4x;
    }

    public void setD4x(float v) {
        this.d4x = v;
    }

    public float getD4y() {
        return d4y;
    }

    public void setD4y(float v) {
        this.d4y = v;
    }

    public float getCtrl1x() {
        return ctrl1x;
    }

    public void setCtrl1x(float v) {
        this.ctrl1x = v;
    }

    public float getCtrl2x() {
        return ctrl2x;
    }

    public void setCtrl2x(float v) {
        this.ctrl2x = v;
    }

    public float getCtrl3x() {
        return ctrl3x;
    }

    public void setCtrl3x(float v) {
        this.ctrl3x = v;
    }

    public float getCtrl4x() {
        return ctrl4x;
    }

    public void setCtrl4x(float v) {
        this.ctrl4x = v;
    }

    public float getCtrl5x() {
        return ctrl5x;
    }

    public void setCtrl5x(float v) {
        this.ctrl5x = v;
    }

    public float getCtrl6x() {
        return ctrl6x;
    }

    public void setCtrl6x(float v) {
        this.ctrl6x = v;
    }

    public float getCtrl1y() {
        return ctrl1y;
    }

    public void setCtrl1y(float v) {
        this.ctrl1y = v;
    }

    public float getCtrl2y() {
        return ctrl2y;
    }

    public void setCtrl2y(float v) {
        this.ctrl2y = v;
    }

    public float getCtrl3y() {
        return ctrl3y;
    }

    public void setCtrl3y(float v) {
        this.ctrl3y = v;
    }

    public float getCtrl4y() {
        return ctrl4y;
    }

    public void setCtrl4y(float v) {
        this.ctrl4y = v;
    }

    public float getCtrl5y() {
        return ctrl5y;
    }

    public void setCtrl5y(float v) {
        this.ctrl5y = v;
    }

    public float getCtrl6y() {
        return ctrl6y;
    }

    public void setCtrl6y(float v) {
        this.ctrl6y = v;
    }

    /**
     * Returns the live array, so writes to it change the shader built on the next frame.
     */
    public int[] getGradientColors() {
        return gradientColors;
    }

    // Outline of the whole view with separate top and bottom corner radii.
    public final android.graphics.Path createRoundedPath(float topRadius, float botRadius) {
        android.content.Context context = getContext();
        // This path is rebuilt every time the clip path is rebuilt, so both bar heights, which
        // onDraw's rotation pivot reads, are refreshed then.
        this.statusBarHeight = AppState.getStatusBarHeight(context);
        android.content.Context context1 = getContext();
        this.navigationBarHeight = AppState.getNavigationBarHeight(context1);
        // Each corner is a quadratic curve whose control point is the corner itself; with width
        // 1080 and topRadius 100 the top edge runs from x 100 to 980, then curves down to
        // (1080,100).
        float left = 0.0F;
        float top = 0.0F;
        float right = (float) this.getWidth();
        float bottom = (float) this.getHeight();
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(left + topRadius, top);
        path.lineTo(right - topRadius, top);
        path.quadTo(right, top, right, top + topRadius);
        path.lineTo(right, bottom - botRadius);
        path.quadTo(right, bottom, right - botRadius, bottom);
        path.lineTo(left + botRadius, bottom);
        path.quadTo(left, bottom, left, bottom - botRadius);
        path.lineTo(left, top + topRadius);
        path.quadTo(left, top, left + topRadius, top);
        return path;
    }

    // Notch at the top centre, built from three cubic segments.
    public final android.graphics.Path createNotchPath() {
        // Top anchors sit nchTopWidth either side of the centre on the top edge; the bottom
        // anchors start at the centre, at depth nchHeight.
        android.graphics.Path path = new android.graphics.Path();
        float w = (float) this.getWidth();
        this.d1x = (float) this.getWidth() / 2.0F - this.nchTopWidth;
        this.d1y = 0.0F;
        this.d2x = (float) this.getWidth() / 2.0F;
        this.d2y = this.d1y + this.nchHeight;
        this.d3x = (float) this.getWidth() / 2.0F;
        this.d3y = this.d1y + this.nchHeight;
        this.d4x = (float) this.getWidth() / 2.0F + this.nchTopWidth;
        this.d4y = 0.0F;
        // Bottom anchors move out from the centre by nchBotWidth each.
        this.d2x -= this.nchBotWidth;
        this.d3x += this.nchBotWidth;
        this.ctrl1x = this.d1x;
        this.ctrl1y = this.d1y;
        // Bottom control points sit nchBotR beyond the bottom anchors at the same depth, so the
        // middle segment stays on y = nchHeight and the side segments round into it.
        this.ctrl2x = this.d2x - this.nchBotR;
        this.ctrl2y = this.d2y;
        this.ctrl3x = this.d2x - this.nchBotR;
        this.ctrl3y = this.d3y;
        this.ctrl4x = this.d3x + this.nchBotR;
        this.ctrl4y = this.d3y;
        this.ctrl5x = this.d3x + this.nchBotR;
        this.ctrl5y = this.d3y;
        this.ctrl6x = this.d4x;
        this.ctrl6y = 0.0F;
        // Order matters: ctrl1x and ctrl6x move in by nchTopR from the unshifted top anchors, and
        // only then are the anchors pushed out. Width 1000, nchTopWidth 100, nchTopR 20 give
        // ctrl1x 420, ctrl6x 580, d1x 380, d4x 620.
        this.ctrl1x += this.nchTopR;
        this.ctrl6x -= this.nchTopR;
        this.d1x -= this.nchTopR;
        this.d4x += this.nchTopR;
        // With nchHeight 100, nchBotWidth 40 and nchBotR 30 the path runs (380,0) to (460,100) to
        // (540,100) to (620,0), then closes along the top edge.
        path.moveTo(this.d1x, this.d1y);
        path.cubicTo(this.ctrl1x, this.ctrl1y, this.ctrl2x, this.ctrl2y, this.d2x, this.d2y);
        path.cubicTo(this.ctrl3x, this.ctrl3y, this.ctrl4x, this.ctrl4y, this.d3x, this.d3y);
        path.cubicTo(this.ctrl5x, this.ctrl5y, this.ctrl6x, this.ctrl6y, this.d4x, this.d4y);
        path.close();
        return path;
    }

    // Waterdrop at the top centre; the point arrays are kept for the getters' callers.
    public final android.graphics.Path createWaterdropPath() {
        float startX = (float) this.getWidth() / 2.0F - this.wdBaseWidth - this.wdMidLength / (float) 2;
        this.wdTopPoints[0] = startX;
        this.wdTopPoints[1] = 0.0F;
        float topPoint1X = startX + this.wdBaseWidth;
        this.wdTopPoints[2] = topPoint1X;
        this.wdTopPoints[3] = 0.0F + this.wdYLength;
        this.wdTopPoints[4] = topPoint1X + this.wdMidLengthBottom;
        this.wdTopPoints[5] = this.wdTopPoints[3];
        this.wdTopPoints[6] = this.wdBaseWidth * (float) 2 + (startX + this.wdMidLengthTop);
        this.wdTopPoints[7] = this.wdTopPoints[1];
        this.wdCurvePoints[0] = this.wdTopPoints[2];
        this.wdCurvePoints[1] = 0.0F;
        this.wdCurvePoints[2] = this.wdTopPoints[2];
        this.wdCurvePoints[3] = 0.0F;
        this.wdCurvePoints[4] = this.wdTopPoints[2];
        this.wdCurvePoints[5] = this.wdTopPoints[3] + this.wdDiffForBotRadius;
        this.wdCurvePoints[6] = this.wdTopPoints[4];
        this.wdCurvePoints[7] = this.wdTopPoints[5] + this.wdDiffForBotRadius;
        this.wdCurvePoints[8] = this.wdTopPoints[2] + this.wdMidLengthTop;
        this.wdCurvePoints[9] = this.wdTopPoints[1];
        this.wdCurvePoints[10] = this.wdTopPoints[2] + this.wdMidLengthTop;
        this.wdCurvePoints[11] = this.wdTopPoints[1];
        android.graphics.Path path = new android.graphics.Path();
        // Besides the view width, the path uses only wdWidth, wdHeight, wdTopR and wdBotR; it
        // spans 2 * wdWidth centred on the view. Width 1000, wdWidth 300, wdHeight 400 give
        // (200,0) down to a tip at (500,400) and up to (800,0).
        float start2X = (float) this.getWidth() / 2.0F - wdWidth;
        float end2X = start2X + wdWidth;
        float start2Y = 0.0F;
        float end2Y = start2Y + wdHeight;
        float start3X = start2X + wdWidth * (float) 2;
        float start3Y = start2Y;

        path.moveTo(start2X, start2Y);
        // wdTopR pulls each side's control point along the top edge toward the centre, and wdBotR
        // spreads the tip's control points sideways; larger values soften the top and round the
        // tip.
        path.cubicTo(start2X + wdTopR, start2Y, end2X - wdBotR, end2Y, end2X, end2Y);
        path.cubicTo(end2X + wdBotR, end2Y, start3X - wdTopR, start3Y, start3X, start3Y);
        // The closing line runs back along the top edge, so the shape is sealed against y 0.
        path.lineTo(start2X, start2Y);
        path.close();
        return path;
    }

    /**
     * Stores the centre as floats under "holeCenterX" and "holeCenterY" and clears initialized, so
     * the next frame rebuilds the hole around these fields.
     */
    public final void setHoleCenter(float holeCenterX, float holeCenterY) {
        Object[] args = new Object[0];
        DebugLog.log(args);
        PreferenceProvider.getInstance(getContext()).prefs.getFloat("holeCenterX", 0.0F);
        DebugLog.log();
        this.holeCenterX = holeCenterX;
        this.holeCenterY = holeCenterY;

        ViewPrefs.prefs(this).prefs.edit().putFloat("holeCenterX", holeCenterX).apply();
        PreferenceProvider.getInstance(getContext()).prefs.edit().putFloat("holeCenterY", holeCenterY).apply();
        PreferenceProvider.getInstance(getContext()).prefs.getFloat("holeCenterX", 0.0F);
        DebugLog.log();
        this.initialized = false;
        this.invalidate();
    }

    /**
     * Reused across rebuilds: reset, then filled by one op, and applied to the canvas on every
     * frame even when no rebuild happened.
     */
    public final Path clipPath;

    @Override
    public final void onDraw(Canvas canvas) {
        // The clip path is rebuilt only after a shape setting has changed.
        if (!initialized) {
            try {
                // The outline is built from the current radii, then strokePaint at borderWidth
                // turns it into a stroke's area; that area, not the outline, is what the clip
                // exposes.
                borderPath = createRoundedPath(topRadius, botRadius);
                strokePaint.setStrokeWidth(borderWidth);
                Path tempPath = new Path();
                strokePaint.getFillPath(borderPath, tempPath);
                // Because of this reset, a screen value with no matching case leaves the clip
                // empty, and clipping to an empty path hides everything drawn after it.
                clipPath.reset();

                // A null selectedScreen makes this switch throw; the catch below absorbs it,
                // leaving initialized false and the clip empty.
                switch (selectedScreen) {
                    // A union of the band with itself simply copies the band into clipPath.
                    case "FULL" -> clipPath.op(tempPath, tempPath, Path.Op.UNION);
                    case "NOTCH" -> {
                        pathNotch = createNotchPath();
                        // The notch outline is closed and filled, so the union exposes the whole
                        // notch area, not just a rim; the waterdrop below works the same way.
                        clipPath.op(tempPath, pathNotch, Path.Op.UNION);
                    }
                    case "WATERDROP" -> {
                        pathWd = createWaterdropPath();
                        clipPath.op(tempPath, pathWd, Path.Op.UNION);
                    }
                    case "HOLE" -> {
                        android.graphics.Path roundRectPath = new android.graphics.Path();
                        // The hole is a pill holeWidth + holeDiameter wide and holeDiameter tall;
                        // centre (540,60), holeWidth 0 and diameter 100 give (490,10) to
                        // (590,110), a circle.
                        float leftX = this.holeCenterX - this.holeWidth / 2.0F - this.holeDiameter / 2.0F;
                        float topY = this.holeCenterY - this.holeDiameter / 2.0F;
                        float rightX = this.holeCenterX + this.holeWidth / 2.0F + this.holeDiameter / 2.0F;
                        float bottomY = this.holeCenterY + this.holeDiameter / 2.0F;
                        rectF = new RectF(leftX, topY, rightX, bottomY);
                        float radius = holeDiameter;
                        roundRectPath.addRoundRect(leftX, topY, rightX, bottomY, radius, radius, Path.Direction.CW);
                        roundRectPath.close();
                        pathHole = roundRectPath;
                        // Unlike the notch and waterdrop, only a ring is exposed: a fresh stroke
                        // paint at half borderWidth outlines pathHole, so borderWidth 50 gives a
                        // 25 pixel ring centred on the hole's edge.
                        Path strokePath = new Path();
                        Paint strokePaint = new Paint();
                        strokePaint.setStyle(Paint.Style.STROKE);
                        strokePaint.setStrokeWidth(borderWidth / 2);
                        strokePaint.getFillPath(pathHole, strokePath);
                        clipPath.op(tempPath, strokePath, Path.Op.UNION);
                    }
                    default -> { }
                }
                // Set only after the chosen branch finishes, so an exception leaves the flag false
                // and the next frame tries the rebuild again.
                initialized = true;
            } catch (Throwable t) {
                // The Throwable is wrapped in a failure value that is not kept; drawing goes on
                // with whatever clipPath holds.
                ResultKt.createFailure(t);
            }
        }
        // The clip is applied before save, so the restore below undoes only the rotation while the
        // clip stays on the canvas.
        canvas.clipPath(clipPath);
        canvas.save();
        // Pivot y = (height + currentBorderWidth + navigationBarHeight + statusBarHeight) / 2. For
        // example, height 2000 with the others 0 gives 1000.
        canvas.rotate(rotAngle, (float) getWidth() / 2.0F, ((float) getHeight() + currentBorderWidth + navigationBarHeight + statusBarHeight) / 2.0F);
        // Centre is ((currentBorderWidth + width) / 2, (currentBorderWidth + height) / 2), e.g.
        // (540,1170) for a 1080 by 2340 view with currentBorderWidth 0; the null positions spread
        // the colours evenly.
        borderPaint.setShader(new SweepGradient((currentBorderWidth + getWidth()) / 2.0F, (currentBorderWidth + getHeight()) / 2.0F, gradientColors, null));

        // An empty paintlist gives 360 / 0 = Infinity without an exception, and the loop then
        // draws nothing.
        float sliceAngle = 360.0F / paintlist.size();
        for (int i = 0; i < paintlist.size(); i ++) {
            // For 1080 by 2340 and currentBorderWidth 0 the oval is (-1080,-2340) to (2160,4680),
            // centred on the view and far larger, so rotated wedges still reach every edge.
            float left = -getWidth();
            float top = -getHeight() + currentBorderWidth;
            float right = getWidth();
            float bottom = getHeight() + currentBorderWidth;
            float startAngle = this.startAngle + i * sliceAngle;
            // useCenter true draws wedges; eight 45 degree wedges from startAngle tile the whole
            // circle, all with borderPaint, so the gradient alone sets the colours.
            canvas.drawArc(left, top, right * 2, bottom * 2, startAngle, sliceAngle, true, borderPaint);
        }

        canvas.restore();

        // The angle moves after drawing, so the next frame is turned one step further; at speed 2
        // clockwise the frames show 0, 2, 4 degrees and so on.
        if (rotDirection) {
            rotAngle += angleSpeed;
        } else {
            rotAngle -= angleSpeed;
        }

        // Invalidating from onDraw keeps a redraw pending for every frame; when either flag is
        // false, this frame is the last until another invalidate.
        if (borderAnimation && swStatus) {
            invalidate();
        }
    }

}
