/*
 * Carries the backend's answer for one service pack: a code, a message and a DataBean with the
 * pack's OrgId, id, name, picture, introduction, ServiceLong, end time, price and original price.
 * The pack's contents come as three lists of separate nested types: DetailsBean for its items,
 * DoctorsBean for its care team and EvaluatesBean for buyers' evaluations. The nested beans are
 * Serializable, so the pack data can be passed to another screen, while the outer wrapper cannot.
 * There are only getters, so the app reads these values and never changes them.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A service pack with its items.
 */
public class QueryServicePackAndDetailByPackIdEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int OrgId;
        private int ServicePackId;
        private String Name;
        private String PicturePath;
        private String Introduce;
        /**
         * ServiceLong is a whole number while EndTime is a string; this class does no date
         * arithmetic between them.
         */
        private int ServiceLong;
        private String EndTime;
        private double Price;
        private double OriginalPrice;
        /**
         * The three lists share no index: a doctor at position i is unrelated to the detail or
         * evaluation at position i.
         */
        private List<DetailsBean> Details;
        private List<DoctorsBean> Doctors;
        private List<EvaluatesBean> Evaluates;

        public int getOrgId() {
            return OrgId;
        }

        public int getServicePackId() {
            return ServicePackId;
        }

        public String getName() {
            return Name;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public int getServiceLong() {
            return ServiceLong;
        }

        public String getEndTime() {
            return EndTime;
        }

        public double getPrice() {
            return Price;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public List<DoctorsBean> getDoctors() {
            return Doctors;
        }

        public List<EvaluatesBean> getEvaluates() {
            return Evaluates;
        }
    }

    /**
     * One entry of the pack's Details list. DetailsBean sits beside DataBean in the outer class
     * rather than inside it, so other code refers to it as
     * QueryServicePackAndDetailByPackIdEntity.DetailsBean.
     */
    public static class DetailsBean implements Serializable {

        private String SericeItemCode;
        private String SericeItemName;
        private int Count;
        private double Deposit;

        public String getSericeItemCode() {
            return SericeItemCode;
        }

        public String getSericeItemName() {
            return SericeItemName;
        }

        public int getCount() {
            return Count;
        }

        public double getDeposit() {
            return Deposit;
        }
    }

    /** A member of the pack's care team. */
    public static class DoctorsBean implements Serializable {

        private String DoctorName;
        private String Title;
        private String Department;

        public String getDoctorName() {
            return DoctorName;
        }

        public String getTitle() {
            return Title;
        }

        public String getDepartment() {
            return Department;
        }
    }

    /** A buyer's evaluation of the pack. */
    public static class EvaluatesBean implements Serializable {

        private String PatientName;
        private String Content;
        private String CreateTime;

        public String getPatientName() {
            return PatientName;
        }

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
