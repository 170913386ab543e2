package com.valvotro.member.ui.entity;

/**
 * The fetal monitoring user note of a patient: pregnancy week, emergency contact and the patient.
 */
public class UserNoteEntity {

    private String PregnancyCycle;
    private String ContactPerson;
    private String ContactTel;
    private DefaultPatientEntity.DataBean Patient;

    public String getPregnancyCycle() {
        return PregnancyCycle;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public String getContactTel() {
        return ContactTel;
    }

    public DefaultPatientEntity.DataBean getPatient() {
        return Patient;
    }
}
