package cn.net.eldatia.dratelix.futures.units.home.model;

/**
 * One entry of the home page menu: its label, icon, the subjects (subject_key, "all" for every
 * subject) and subject groups it is shown for, and its click command.
 */
public class HomeMenuNewBean {

    private String name;
    private String icon;
    private String subject_key;
    /** The subject groups the entry is shown for. */
    public String sg_key;
    private ClickBean click;

    public String getSubject_key() {
        return subject_key;
    }

    public void setSubject_key(String subject_key) {
        this.subject_key = subject_key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ClickBean getClick() {
        return click;
    }

    public void setClick(ClickBean click) {
        this.click = click;
    }

    public static class ClickBean {
        private String cmdType;
        private ParamBean param;

        public String getCmdType() {
            return cmdType;
        }

        public void setCmdType(String cmdType) {
            this.cmdType = cmdType;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public static class ParamBean {
            private String unitKey;
            public Object options;
            public String action;

            public String getUnitKey() {
                return unitKey;
            }

            public void setUnitKey(String unitKey) {
                this.unitKey = unitKey;
            }
        }
    }
}
