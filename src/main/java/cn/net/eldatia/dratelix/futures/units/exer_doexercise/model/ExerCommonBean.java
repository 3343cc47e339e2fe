package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

import java.util.List;

/**
 * The common part of an exercise's data: its id, title and who may read the answer analysis
 * (parse): the qualifications that give access, and the shopping text, button and command shown
 * to the others.
 */
public class ExerCommonBean {

    public int id;
    public String title;
    public ParseBean parse;

    public static class ParseBean {
        public List<String> qualification;
        public String shopping_text;
        public String shopping_btn;
        public CmdClickBean cmd_click;

        public static class CmdClickBean {
            public String cmdType;
            public ParamBean param;

            public static class ParamBean {
                public String unitKey;
                public String action;
                public String options;
            }
        }
    }
}
