/*
 * Holds one search result as three separate lists, Diseases, Doctors and Drugs, each of its own
 * nested type with only getters. DiseaseBean has a name and a summary, DoctorBean a name, title,
 * department and hospital, and DrugBean several names and a description.
 */
package com.valvotro.member.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What a search finds: diseases, doctors and drugs (all three together for the "all" tab).
 */
public class SearchEntity {

    /**
     * Each list is independent, so a tab that shows one kind reads only its own getter.
     */
    private List<DiseaseBean> Diseases;
    private List<DoctorBean> Doctors;
    private List<DrugBean> Drugs;

    public List<DiseaseBean> getDiseases() {
        return Diseases;
    }

    public List<DoctorBean> getDoctors() {
        return Doctors;
    }

    public List<DrugBean> getDrugs() {
        return Drugs;
    }

    public static class DiseaseBean {
        private String DiseaseName;
        private String Summary;

        public String getDiseaseName() {
            return DiseaseName;
        }

        public String getSummary() {
            return Summary;
        }
    }

    public static class DoctorBean {
        private String DoctorName;
        private String Title;
        private String Department;
        private String Hospital;

        public String getDoctorName() {
            return DoctorName;
        }

        public String getTitle() {
            return Title;
        }

        public String getDepartment() {
            return Department;
        }

        public String getHospital() {
            return Hospital;
        }
    }

    /**
     * DrugBean is the only Serializable one of the three, so a single drug can be put in an Intent
     * or Bundle while a disease or doctor entry cannot.
     */
    public static class DrugBean implements Serializable {
        private String DrugName;
        private String EnglishName;
        private String TradeName;
        private String NameSpell;
        private String Description;

        public String getDrugName() {
            return DrugName;
        }

        public String getEnglishName() {
            return EnglishName;
        }

        public String getTradeName() {
            return TradeName;
        }

        public String getNameSpell() {
            return NameSpell;
        }

        public String getDescription() {
            return Description;
        }
    }
}
