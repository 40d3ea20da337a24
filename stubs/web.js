// Stand-in for the app's web service (web/web.php), which cannot be had here.
// Start: node stubs/web.js [port]   (listens on 127.0.0.1, port 8080 unless one is given)
// Point the app at it: NetworkCall.SERVER_URL_WEBSERVICE_API = "http://127.0.0.1:8080/web/web.php"
// Rows are kept in memory per "table", keyed by id; "file" names the table's script on the real
// service and is not kept.
const http = require('http');

const tables = {}; // table name -> { rows: Map(id -> row), next: number }

function answer(res, status, body) {
    res.writeHead(status, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify(body));
}

function handle(fields) {
    const { table, type, file, ...columns } = fields;
    if (!table || !type) return [400, { error: 'table and type are needed' }];
    const t = tables[table] || (tables[table] = { rows: new Map(), next: 1 });
    switch (type) {
        case 'save': {
            if (!columns.id) {
                while (t.rows.has(String(t.next))) t.next++;
                columns.id = String(t.next++);
            }
            t.rows.set(columns.id, columns);
            return [200, columns];
        }
        case 'get':
            return [200, [...t.rows.values()].filter(row => row.device_id === fields.device_id)];
        case 'getAll':
            return [200, [...t.rows.values()]];
        case 'delete': {
            const row = t.rows.get(fields.id);
            if (!row) return [400, { error: 'no row with id ' + fields.id }];
            t.rows.delete(fields.id);
            return [200, row];
        }
        default:
            return [400, { error: 'unknown type ' + type }];
    }
}

http.createServer((req, res) => {
    const url = new URL(req.url, 'http://127.0.0.1');
    if (req.method !== 'POST' || url.pathname !== '/web/web.php') return answer(res, 404, { error: 'not found' });
    let body = '';
    req.on('data', chunk => body += chunk);
    req.on('end', () => {
        // Fields come as URL query parameters (call(map, false)) or as a form body (call(map)).
        const fields = Object.fromEntries(url.searchParams);
        Object.assign(fields, Object.fromEntries(new URLSearchParams(body)));
        const [status, reply] = handle(fields);
        answer(res, status, reply);
    });
}).listen(Number(process.argv[2]) || 8080, '127.0.0.1');
