/*
 * Static text hooks that map a displayed string or test a UI element name, each printing its input
 * to standard output first.
 */
package com.obrerio.zjyx.vivo;

public class HhMy {
    public boolean aaa = true;

    /**
     * Matching ignores case: "level 1" returns a Chinese label, "Watch Video" returns a single
     * space so the text shows blank, and any other name comes back unchanged; a null name throws
     * NullPointerException at the first comparison.
     */
    public static String fix_text(String name)
    {
        System.out.println("paramString:_" + name);
        if (name.equalsIgnoreCase("LEVEL 1"))
        {
            return "关卡1";
        }
        if (name.equalsIgnoreCase("WATCH VIDEO"))
        {
            return " ";
        }
        return name;
    }

    /**
     * Returns true only on an exact, case-sensitive match with one of nine fixed strings, e.g.
     * "ShareButton:BaseRectTransform" gives true but "sharebutton:BaseRectTransform" gives false.
     */
    public static boolean is_hide(String name)
    {
        System.out.println("is_hide:_" + name);
        if (name.equals("CompensationButton:CreditsMenu(Clone)"))
        {
            return true;
        }
        if (name.equals("ICloudButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("ShareButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("ShareProgressButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("InfoButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("LevelEditorButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("EditorButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("GameCenterButton:BaseRectTransform"))
        {
            return true;
        }
        if (name.equals("CustomLevelButton:BaseRectTransform"))
        {
            return true;
        }
        return false;
    }
}
