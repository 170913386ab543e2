package com.evremex.health.sdkle.http.request;

public class PatientInfo {
    private String name;
    private int age;
    private int gender;
    private String extras;

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
