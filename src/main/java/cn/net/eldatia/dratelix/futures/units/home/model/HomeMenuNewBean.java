package cn.net.eldatia.dratelix.futures.units.home.model;

/**
 * One entry of the home page menu: its label, icon and click command.
 */
public class HomeMenuNewBean {

    private String name;
    private String icon;
    private ClickBean click;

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
