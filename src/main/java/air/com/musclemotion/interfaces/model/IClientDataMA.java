/*
 * Updates a user's login, names, phone and email by id, and loads a user's name.
 */
package air.com.musclemotion.interfaces.model;

public interface IClientDataMA extends IBaseMA {
    void updateUser(String id, String login, String firstName, String lastName, String phone, String email);

	void loadUserName(String id);
}
