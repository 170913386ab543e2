/*
 * Exposes the bind check's code and, in DataBean, the bound device number, the patient as a
 * DefaultPatientEntity.DataBean, the service phone and the pack id.
 */
package com.valvotro.member.ui.entity;

/**
 * Whether the account's fetal monitor is bound, as a code (0 to 5), with the device and patient.
 */
public class HaveBindEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String DeviceNo;
        private DefaultPatientEntity.DataBean Patient;
        private String ServicePhone;
        /**
         * This is a numeric id, so it reads 0 when the answer omits it.
         */
        private int ServicePackId;

        public String getDeviceNo() {
            return DeviceNo;
        }

        public DefaultPatientEntity.DataBean getPatient() {
            return Patient;
        }

        public String getServicePhone() {
            return ServicePhone;
        }

        public int getServicePackId() {
            return ServicePackId;
        }
    }
}
