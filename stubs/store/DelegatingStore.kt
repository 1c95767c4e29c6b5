// Stand-in for DataStore's PreferenceDataStore, which wraps a delegate store.
package store

import datastore.StoreDelegate

class DelegatingStore(val delegate: StoreDelegate)
