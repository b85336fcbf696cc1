/*
 * Lets the user pick trainees who will receive a plan. loadData stores planId and asks the model
 * for clients not yet assigned, sorted by orderBy. traineesLoaded caches that list and redraws the
 * whole view. Selection is a list of trainee ids, and getSelectedTrainees hands that same list
 * object to callers. After every selection change, the choose-all flag and the next button are
 * recomputed.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IClientsListForAssignMA;
import air.com.musclemotion.interfaces.presenter.IClientsListForAssignPA;
import air.com.musclemotion.interfaces.view.IClientsListForAssignVA;
import air.com.musclemotion.model.ClientsListForAssignModel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ClientsListForAssignPresenter extends BasePresenter implements IClientsListForAssignPA.MA,
    IClientsListForAssignPA.VA {
  private String planId;
  private List<Trainee> cachedClients;
  private boolean chooseAllSelected;
  /**
   * Initial sort key. orderByChanged compares new keys against it with equals.
   */
  private String orderBy = "by_name";
  private List<String> selectedTrainees = new ArrayList<>();

  public ClientsListForAssignPresenter(@NonNull IClientsListForAssignVA view) {
    super(view);
  }

  private void configChooseAllView() {
    if (getView() != null) {
      ((IClientsListForAssignVA)getView()).configChooseAllView(chooseAllSelected);
    }
  }

  private void configNextButton() {
    if (getView() != null) {
      ((IClientsListForAssignVA)getView()).configNextButton(selectedTrainees.size() > 0);
    }
  }

  private void configOrderByView() {
    if (getView() != null) {
      ((IClientsListForAssignVA)getView()).configOrderByView(orderBy);
    }
  }

  /**
   * cachedClients must be non-null here because it is dereferenced without a check. An empty list
   * shows the all-clients-assigned dialog instead of the list.
   */
  private void displayTrainees() {
    if (getView() != null) {
      ((IClientsListForAssignVA)getView()).makeViewsVisible();
      if (cachedClients.size() > 0) {
        ((IClientsListForAssignVA)getView()).displayTrainees(cachedClients);
      } else {
        ((IClientsListForAssignVA)getView()).showAllClientsAssignedDialog();
      }
    }
  }

  private void displayViews() {
    if (getView() != null) {
      ((IClientsListForAssignVA)getView()).unlockUi();
      displayTrainees();
      configOrderByView();
      configChooseAllView();
      configNextButton();
    }
  }

  /**
   * Turning choose-all on selects every cached id, and turning it off empties the selection. For
   * example, with 3 cached clients one click gives 3 ids, and a second click gives 0 ids and
   * disables next.
   */
  @Override
  public void chooseAllClicked() {
    chooseAllSelected = !chooseAllSelected;
    configChooseAllView();

    // The selection is cleared first so that ids chosen by hand are not duplicated when all are
    // added.
    selectedTrainees.clear();

    if (chooseAllSelected && cachedClients != null) {
      for (Trainee trainee : cachedClients) {
        selectedTrainees.add(trainee.getId());
      }
    }
    if (getView() != null) {
      ((IClientsListForAssignVA)getView()).refreshAdapter();
    }
    configNextButton();
  }

  @Override
  public void clientSelectChanged(String traineeId) {

    if (selectedTrainees.contains(traineeId)) {
      selectedTrainees.remove(traineeId);
    } else {
      selectedTrainees.add(traineeId);
    }
    // Only the counts are compared. For example, with 3 cached clients and 2 selected, selecting
    // the third makes both sizes 3, so choose-all turns on.
    chooseAllSelected = cachedClients != null && cachedClients.size() == selectedTrainees.size();
    configChooseAllView();
    configNextButton();
  }

  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    return new ClientsListForAssignModel(this);
  }

  @Override
  public List<String> getSelectedTrainees() {
    return selectedTrainees;
  }

  @Override
  public void loadData(String planId) {
    this.planId = planId;
    if (getModel() != null) {
      ((IClientsListForAssignMA)getModel()).loadNotAssignedClients(planId, orderBy);
    }
  }

  /**
   * A key equal to the current one is ignored. Before the first load the data is fetched again
   * with the new key. Otherwise the cached list goes to the model's sortTrainees and that same
   * list is displayed again.
   */
  @Override
  public void orderByChanged(String newOrderBy) {
    if (!orderBy.equals(newOrderBy)) {
      orderBy = newOrderBy;

      if (getModel() != null) {
        if (null == cachedClients) {
          ((IClientsListForAssignMA)getModel()).loadNotAssignedClients(planId, orderBy);
        } else {
          ((IClientsListForAssignMA)getModel()).sortTrainees(orderBy, cachedClients);
          displayTrainees();
        }
      }
    }
  }

  @Override
  public void traineesLoaded(List<Trainee> result) {
    // A new list does not reset selectedTrainees or the choose-all flag.
    cachedClients = result;
    displayViews();
  }

  @Override
  public void onViewCreated() {
  }
}
