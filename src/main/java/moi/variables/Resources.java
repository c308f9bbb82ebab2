/*
 * Class-path image names for GraphicsUtilities.loadImage, which resolves them through its class;
 * the leading slash makes each name start from the class-path root rather than that class's
 * package.
 */
package moi.variables;

public class Resources
{
    /**
     * Each of the five drawing tools, line, rectangle, circle, text and pen, has an unselected and
     * a selected image.
     */
    public static String lineUnSelectedToolImage = "/lineUnSelectedTool.png";
    public static String rectangleUnSelectedToolImage = "/rectangleUnSelectedTool.png";
    public static String circleUnSelectedToolImage = "/circleUnSelectedTool.png";
    public static String textUnSelectedToolImage = "/textUnSelectedTool.png";
    public static String penUnSelectedToolImage = "/penUnSelectedTool.png";
    public static String lineSelectedToolImage = "/lineSelectedTool.png";
    public static String rectangleSelectedToolImage = "/rectangleSelectedTool.png";
    public static String circleSelectedToolImage = "/circleSelectedTool.png";
    public static String textSelectedToolImage = "/textSelectedTool.png";
    public static String penSelectedToolImage = "/penSelectedTool.png";
    public static String splashScreenImage = "/splashScreen.png";
    public static String aboutImage = "/about.png";
}
