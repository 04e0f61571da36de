/*
 * Recipe page reply. Each ListBean row carries an id, a name, a video URL, a collect state and a
 * display type. star has a setter so the screen can change it after a collect request.
 */
package com.jalvivan.cookbook.response;

import android.view.View;

public class ResourceResponse extends ListResponse<ResourceResponse.ListBean> {
    public static class ListBean {
        private String id;
        private String name;
        private String videoUrl;
        /**
         * 1 when the user has collected the recipe, 2 when not.
         */
        private int star;
        /**
         * 1 marks a row that shows an ad.
         */
        public int itemType;
        /**
         * Marked transient, so Gson neither reads nor writes it; it only holds a view set on the
         * device.
         */
        private transient View expressAdView;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setExpressAdView(View expressAdView) {
            this.expressAdView = expressAdView;
        }
    }
}
