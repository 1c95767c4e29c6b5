// Stand-in for DataStore's PreferenceDataStore, which wraps a delegate store.
package store

import androidx.datastore.core.DataStore

class DelegatingStore(val delegate: DataStore<*>)
