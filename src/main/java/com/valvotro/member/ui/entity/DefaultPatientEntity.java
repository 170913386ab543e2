/*
 * Wraps the patient type the web pages return. DataBean holds one patient's ids, name, mobile,
 * age, sex and picture path behind getters, and because it is Serializable it can be put in an
 * intent.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;

/**
 * A patient of the account, as the patient pages choose it.
 */
public class DefaultPatientEntity {

    public static class DataBean implements Serializable {

        private int AccountId;
        private int PatientId;
        private String PatientName;
        private String Mobile;
        /**
         * Age is kept as text, matching the Age extra that WebViewActivity reads as a string.
         */
        private String Age;
        private int PatientSex;
        private String PicturePath;

        public int getAccountId() {
            return AccountId;
        }

        public int getPatientId() {
            return PatientId;
        }

        public String getPatientName() {
            return PatientName;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getAge() {
            return Age;
        }

        public int getPatientSex() {
            return PatientSex;
        }

        public String getPicturePath() {
            return PicturePath;
        }
    }
}
