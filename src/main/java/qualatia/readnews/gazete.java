/*
 * Serializable value holding a name, two links, a type and a logo drawable name, plus a changeable
 * favourite flag and a counter. compareTo orders higher counts first, so sorting a list puts the
 * entries with the largest count at the top.
 */
package qualatia.readnews;

import java.io.Serializable;

public class gazete implements Serializable, Comparable {
    public String getDesktopLink() {
        return desktopLink;
    }

    public String getIsim() {
        return isim;
    }

    public String getLink() {
        return link;
    }


    public String getLogo() {
        return logo;
    }

    public void makeFav() {
        fav = true;
    }

    public void makeUnfav() {
        fav = false;
    }

    public String getTur() {
        return tur;
    }

    /**
     * These strings are set once by a constructor; only fav and count change afterwards.
     */
    private final String isim, link, desktopLink, tur, logo;
    private boolean fav;
    private int count;

    /**
     * count starts at 0 and fav starts false.
     */
    public gazete(String isim, String link, String desktopLink, String drawableName, String tur) {
        super();
        this.isim = isim;
        this.link = link;
        this.desktopLink = desktopLink;
        this.logo = drawableName;
        this.tur = tur;
        this.count = 0;
    }

    public gazete(String isim, String link, String desktopLink, String drawableName, String tur, int count) {
        super();
        this.isim = isim;
        this.link = link;
        this.desktopLink = desktopLink;
        this.logo = drawableName;
        this.tur = tur;
        this.count = count;
    }

    /**
     * desktopLink reuses link, and count keeps its default of 0.
     */
    public gazete(String isim, String link, String drawableName, String tur) {
        super();
        this.isim = isim;
        this.link = link;
        this.desktopLink = link;
        this.logo = drawableName;
        this.tur = tur;
        this.count = count;
    }


    @Override
    public String toString() {
        return "Paper [isim=" + isim + ", link=" + link + ", desktopLink=" + desktopLink + ", tur=" + tur + ", logo="
                + logo + ", fav=" + String.valueOf(fav) + ", count=" + String.valueOf(count) + "]";
    }

    public boolean isFav() {
        return fav;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void incrCount() {
        this.count++;
    }

    @Override
    public int compareTo(Object another) {
        // Descending by count: counts 5 and 2 give -1, so 5 sorts first; equal counts give 0. The
        // cast throws ClassCastException when another is not a gazete.
        return (this.count > ((gazete) another).getCount()) ? -1 : (this.count < ((gazete) another).getCount()) ? 1
                : 0;
    }

}
