/*
 * Holds one exercise category that Gson reads from JSON and Realm stores, and acts as a parent row
 * of an expandable recycler list whose children are its subcategories. The list reads getChildren
 * for the rows under the category and isInitiallyExpanded for its starting state, which comes from
 * a flag that Realm does not keep.
 */
package air.com.musclemotion.entities;

import androidx.annotation.Nullable;

import com.github.huajianjiang.expandablerecyclerview.widget.Parent;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class CategoryEJ extends RealmObject implements Parent<SubCategoryEJ> {
  @SerializedName("id")
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("subcategories")
  private RealmList<SubCategoryEJ> subCategories;
  @Ignore
  private boolean expanded;

  /**
   * Equality and hashCode rest on id alone: two categories with id "a" are equal whatever their
   * names, two with null ids are equal, and a null id against "a" is not.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    CategoryEJ that = (CategoryEJ) o;

    boolean result = true;
    if (getId() != null) {
      result = getId().equals(that.getId());
    } else if (that.getId() != null) {
      result = false;
    }

    return result;
  }

  public boolean isExpanded() {
    return expanded;
  }

  @Override public int hashCode() {
    return getId() != null ? getId().hashCode() : 0;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RealmList<SubCategoryEJ> getSubCategories() {
    return subCategories;
  }

  public void setSubCategories(
      RealmList<SubCategoryEJ> subCategories) {
    this.subCategories = subCategories;
  }

  @Override public boolean isInitiallyExpanded() {
    return expanded;
  }

  @Nullable @Override public RealmList<SubCategoryEJ> getChildren() {
    return getSubCategories();
  }

  @Override public boolean isInitiallyExpandable() {
    return true;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }
}
