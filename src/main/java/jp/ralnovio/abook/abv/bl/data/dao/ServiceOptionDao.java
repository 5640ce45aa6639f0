/*
 * Reads every m_service_option row into its own ServiceOptionDto, in query order, over the
 * database set on AbstractDao; an empty table gives an empty list.
 */
package jp.ralnovio.abook.abv.bl.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.ralnovio.abook.abv.bl.dto.ServiceOptionDto;

/**
 * Reads m_service_option.
 */
public class ServiceOptionDao extends AbstractDao {

	public List<ServiceOptionDto> getServiceOptions() {
		List<ServiceOptionDto> list = new ArrayList<ServiceOptionDto>();
		for (Map<String, Object> row : rawQuery("SELECT service_option_id, val FROM m_service_option")) {
			ServiceOptionDto dto = new ServiceOptionDto();
			// Number covers the driver giving either Integer or Long.
			dto.serviceOptionId = ((Number) row.get("service_option_id")).intValue();
			dto.val = (String) row.get("val");
			list.add(dto);
		}
		return list;
	}
}
