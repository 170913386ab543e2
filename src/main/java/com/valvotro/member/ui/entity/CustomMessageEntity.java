package com.valvotro.member.ui.entity;

/**
 * The body of the app's IM messages (a TIMCustomElem's data, as JSON): a text or picture in Content,
 * or an event of the consultation in ExtData (its Type; Data says whom it concerns and the call time).
 */
public class CustomMessageEntity {

    private boolean IsSystem;
    private String Content;
    private ExtDataBean ExtData;

    public boolean isIsSystem() {
        return IsSystem;
    }

    public void setIsSystem(boolean IsSystem) {
        this.IsSystem = IsSystem;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public ExtDataBean getExtData() {
        return ExtData;
    }

    public void setExtData(ExtDataBean ExtData) {
        this.ExtData = ExtData;
    }

    public static class ExtDataBean {
        private int Type;
        private DataBean Data;

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public static class DataBean {
            private String Targets;
            private String Time;

            public String getTargets() {
                return Targets;
            }

            public void setTargets(String Targets) {
                this.Targets = Targets;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }
        }
    }
}
