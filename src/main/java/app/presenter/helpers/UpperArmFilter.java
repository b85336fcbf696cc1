/*
 * Shared predicate that keeps muscular filter models whose body part equals the upperArm key.
 */
package app.presenter.helpers;

import air.com.musclemotion.utils.FilterDataModelMuscular;

import java.util.function.Predicate;

public final class UpperArmFilter implements Predicate<FilterDataModelMuscular> {
  public static final UpperArmFilter instance = new UpperArmFilter();

  @Override
  public boolean test(FilterDataModelMuscular model) {
    // A null body part throws here.
    return model.getBodyPart().equals("upperArm");
  }
}
