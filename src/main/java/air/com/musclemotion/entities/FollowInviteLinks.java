package air.com.musclemotion.entities;

/**
 * The app's social pages and the invite link, from the remote database.
 */
public class FollowInviteLinks {
    private FacebookLinks facebook;
    private String instagram;
    private String invite;
    private String pinterest;
    private String youtube;

    public FacebookLinks getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInvite() {
        return invite;
    }

    public String getPinterest() {
        return pinterest;
    }

    public String getYoutube() {
        return youtube;
    }

    /**
     * The Facebook page on the web and in the Facebook app.
     */
    public static class FacebookLinks {
        private String web;
        private String android;

        public String getWeb() {
            return web;
        }

        public String getAndroid() {
            return android;
        }
    }
}
