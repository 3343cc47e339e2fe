/*
 * Holds data for an advertisement banner: image paths and keys, plus a nested click description
 * made of a command type and its parameters. The nested types only add toString, and nothing is
 * checked or derived.
 */
package cn.net.eldatia.dratelix.futures.model;

public class ADBannerBean {


    public ClickBean click;
    public String img;
    public String sg_key;
    public String subject_key;
    public String home_img;

    public static class ClickBean {

        public String cmdType;
        public ParamBean param;

        @Override
        public String toString() {
            return "ClickBean{" +
                    "cmdType='" + cmdType + '\'' +
                    ", param=" + param +
                    '}';
        }

        public static class ParamBean {

            public String unitKey;
            /**
             * options is typed Object, so its runtime shape is whatever the JSON parser builds for
             * that field.
             */
            public Object options;
            public String action;

            @Override
            public String toString() {
                return "ParamBean{" +
                        "unitKey='" + unitKey + '\'' +
                        ", options=" + options +
                        ", action='" + action + '\'' +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        // home_img and subject_key are left out of this string.
        return "ADBannerBean{" +
                "click=" + click +
                ", img='" + img + '\'' +
                ", sg_key='" + sg_key + '\'' +
                '}';
    }
}
