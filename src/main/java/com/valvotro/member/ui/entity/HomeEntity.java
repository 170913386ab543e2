/*
 * Groups the home page lists. Banners and Ads share PageBean, which holds an image address and a
 * web page type, and Doctors and Nurses share DoctorBean. A list missing from the answer stays
 * null, so a caller must check it before iterating.
 */
package com.valvotro.member.ui.entity;

import java.util.List;

/**
 * The home page's data: banner and ad images (each opening a web page by its type), the
 * recommended doctors and nurses, and the function grid.
 */
public class HomeEntity {

    private List<PageBean> Banners;
    private List<PageBean> Ads;
    private List<DoctorBean> Doctors;
    private List<DoctorBean> Nurses;
    private List<AppLicationEntity> Functions;

    public List<PageBean> getBanners() {
        return Banners;
    }

    public List<PageBean> getAds() {
        return Ads;
    }

    public List<DoctorBean> getDoctors() {
        return Doctors;
    }

    public List<DoctorBean> getNurses() {
        return Nurses;
    }

    public List<AppLicationEntity> getFunctions() {
        return Functions;
    }

    public static class PageBean {
        private String ImageUrl;
        private int Type;

        public String getImageUrl() {
            return ImageUrl;
        }

        public int getType() {
            return Type;
        }
    }

    /**
     * Doctors and nurses share this type, so both lists bind the same name, title, hospital and
     * picture fields.
     */
    public static class DoctorBean {
        private String Name;
        private String Title;
        private String Hospital;
        private String PicturePath;

        public String getName() {
            return Name;
        }

        public String getTitle() {
            return Title;
        }

        public String getHospital() {
            return Hospital;
        }

        public String getPicturePath() {
            return PicturePath;
        }
    }
}
