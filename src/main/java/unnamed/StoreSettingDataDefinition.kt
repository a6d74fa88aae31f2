package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.presentation.mapper.setting.EnableInstabugUtil
import org.koin.core.definition.Definition

/**
 * Definition for [StoreSettingData] class.
 */
val StoreSettingDataDefinition: Definition<StoreSettingData> = {
    StoreSettingData(
        get<RecoverSettingData>(),
        get<ApplicationDataManager>(),
        get<RemoteSettingRepository>(),
        get<EnableInstabugUtil>(),
        get<FirebaseAnalytics>()
    )
}
