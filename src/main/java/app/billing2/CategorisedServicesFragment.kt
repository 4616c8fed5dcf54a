/*
 * Shows the categorised services passed in the fragment's arguments as a vertical list.
 * onCreateView inflates the layout and builds the binding by hand around the RecyclerView it
 * finds. onViewCreated copies the serialized list into categorisedServices, attaches a
 * MultiTypeAdapter and hands it that list. The binding is lateinit, so onCreateView must run
 * before onViewCreated.
 */
package app.billing2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.ViewBinder
import app.databinding.CategorisedServicesBinding
import app.home.ui.MultiTypeAdapter
import com.priverex.boost.payload.CategorisedServices
import tube.boost.social.media.R

class CategorisedServicesFragment: BaseFragment() {

    lateinit var binding: CategorisedServicesBinding
    lateinit var adapter: MultiTypeAdapter
    val categorisedServices = ArrayList<CategorisedServices>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_categorised_services, container, false)
        val id = R.id.categorisedServiceRV
        // If the RecyclerView is absent from the inflated layout, this throws and names the
        // missing resource id.
        val recyclerView = ViewBinder.findChildView(id, v) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id)}")
        binding = CategorisedServicesBinding(v as ConstraintLayout, recyclerView, 23)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hostActivity = activity
        // Without a host activity and application, the list is not reloaded and the adapter
        // receives whatever it already holds, which is empty the first time.
        if (hostActivity != null && hostActivity.application != null) {
            // Clearing first keeps a recreated view from showing each service twice.
            categorisedServices.clear()
            // A missing bundle or key yields null, and the cast to a non-null ArrayList then
            // throws.
            categorisedServices.addAll(arguments?.getSerializable("categorisedServicesList") as ArrayList<CategorisedServices>)
        }
        adapter = MultiTypeAdapter(this)
        with(binding) {
            categorisedServiceRV.layoutManager = LinearLayoutManager(requireContext())
            categorisedServiceRV.adapter = adapter
        }
        adapter.updateList(categorisedServices)
    }
}
