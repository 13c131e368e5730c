/*
 * Holds one public array of thirteen ids, where the order fixes each entry's index.
 */
package app.styles;

// Attribute ids of a styleable.
public abstract class AttrIds {
   public static final int[] ATTR_IDS = new int[]{16843071, 16843072, 2130968766, 2130968767, 2130968768, 2130968770, 2130968771, 2130968772, 2130968936, 2130968937, 2130968939, 2130968940, 2130968942};
}
