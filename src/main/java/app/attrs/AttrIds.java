/*
 * Holds five fixed sets of integer ids, each listed in ascending order; the value 16843173 opens
 * both attrSetOne and attrSetFive. The arrays are final references, but their elements stay
 * writable by any caller.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attrSetOne = {16843173, 16843551, 16844359, 2130968618, 2130968774};
    public static final int[] attrSetTwo = {2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750};
    public static final int[] attrSetThree = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968742, 2130968751, 2130968752,
            2130968753, 2130968938};
    public static final int[] attrSetFour = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] attrSetFive = {16843173, 16844052};
}
